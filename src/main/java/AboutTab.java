import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class represents the About tab panel.
 * 
 */
public class AboutTab extends JPanel {
    /** 
     * Creates a new instance of AboutTab and initialize components.
     * 
     */
    public AboutTab(SscApiJni m_appReference) {
        initComponents();

        // about
        JPanel aboutPanel = new JPanel();
        Font font = new Font("Times-Roman", Font.BOLD, 16);

        JLabel emulexLabel = new JLabel("HBAnyware Security Configurator");
        JLabel emulexLabel3 = new JLabel("Copyright @ 2003-2006 Example Corp.");
        JLabel emulexLabel4 = new JLabel("All rights reserved.");
        // The version text comes from the native call during construction; a null reference here
        // throws before any component is added.
        JLabel versionLabel = new JLabel(m_appReference.JniSscGetSscVersion());

        emulexLabel.setFont(font);
        emulexLabel3.setFont(font);
        emulexLabel4.setFont(font);
        versionLabel.setFont(font);
        
        CopyrightGraphic emulexGraphic = new CopyrightGraphic();

        emulexGraphic.getHeight();

        emulexGraphic.getWidth();
        emulexGraphic.setBorder( BorderFactory.createLoweredBevelBorder());
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        aboutPanel.setLayout(gridBagLayout);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridy = 1;
        // The 130-pixel top inset pushes the title down from the top edge. Rows 2 to 4 reuse this
        // constraints object with only gridy changed, so all three share the 10-pixel inset set
        // next.
        gridBagConstraints.insets = new Insets( 130, 20, 0, 10  );
        aboutPanel.add( emulexLabel, gridBagConstraints );
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets( 10, 20, 0, 10  );
        aboutPanel.add( emulexLabel3, gridBagConstraints );
        gridBagConstraints.gridy = 3;
        aboutPanel.add( emulexLabel4, gridBagConstraints );
        gridBagConstraints.gridy = 4;
        aboutPanel.add( versionLabel, gridBagConstraints );
        // The graphic spans six rows from row 0, so it overlaps the label rows. Its weight of 100
        // gives it the spare space, while the unweighted labels keep their preferred sizes.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 100.0;
        gridBagConstraints.weightx = 100.0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 6; 
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets( 10, 10, 0, 10 );
        aboutPanel.add( emulexGraphic, gridBagConstraints );

        
        GridBagLayout aboutLayout = new GridBagLayout();
        GridBagConstraints aboutGridBagConstraints = new GridBagConstraints();
        setLayout(aboutLayout);
        // Fill BOTH with nonzero weights makes the inner panel stretch with the tab, leaving 20
        // pixels on every side.
        aboutGridBagConstraints.fill = GridBagConstraints.BOTH;
        aboutGridBagConstraints.anchor = GridBagConstraints.CENTER;
        aboutGridBagConstraints.weighty = 100.0;
        aboutGridBagConstraints.weightx = 100.0;
        aboutGridBagConstraints.insets = new Insets( 20, 20, 20, 20  );
         this.add(aboutPanel, aboutGridBagConstraints );
    }

    /**
     * The initComponents method is called by the constructor to form the Swing objects.
     */
    private void initComponents() {
        // The constructor calls this first and then replaces this layout with a GridBagLayout.
        setLayout(new BorderLayout());
    }

    public void fillOutForm() {
    }
}
