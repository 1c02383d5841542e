import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/* *****************************************************************************
 ** Class DiscoveryWindow
 ** --------------------
 ** This displays a progress bar while Server Discovery is taking place.
 *******************************************************************************
 */
class DiscoveryWindow extends JFrame
{		
    JLabel discoveringLabel = new JLabel("Discovering Systems:");
    JProgressBar discoveryProgressBar = new JProgressBar(); 

    DiscStatusBarUpdateThread discStatusBarUpdateThread;

    /* used to "return" back to ssc dialog */
    Ssc     ssc;	

    /* number of servers discovered */
    int serverCount;


    /* ****************************************************************************************
    ****  DiscoveryWindow Constructor.
    ****    ssc is a (pointer to an instance of a) Ssc object. It is used to "return"
    ****    back to the ssc dialog.
    ****    jni is an instance of a SscApiJni object. It is used to access SSC API
    ****    routines used by this gui.
    *******************************************************************************************
    */
    public DiscoveryWindow(Ssc ssc, SscApiJni jni)
    {
        this.ssc = ssc;

        setTitle("HBAnyware Security Configurator Discovery");
        discoveryProgressBar.setForeground(Color.blue);
        discoveryProgressBar.setMinimumSize(new Dimension(50,50));
        discoveryProgressBar.setValue(0);

        Font labelFont = new Font("Times-Roman", Font.BOLD, 16 );
        JLabel sscLabel = new JLabel("HBAnyware Security Configurator");
        JLabel copyrightLabel1 = new JLabel("Copyright @ 2003-2006 Example Corp.");
        JLabel copyrightLabel2 = new JLabel("All rights reserved.");
        JLabel versionLabel = new JLabel( jni.JniSscGetSscVersion() );
			
        sscLabel.setFont( labelFont );
        copyrightLabel1.setFont( labelFont );
        copyrightLabel2.setFont( labelFont );
        versionLabel.setFont( labelFont );
			
        /* adding in the logo graphic to be displayed on main screen */
        CopyrightGraphic logoGraphic = new CopyrightGraphic();
        int height = logoGraphic.getHeight();
        int width  = logoGraphic.getWidth();	
        logoGraphic.setBorder( BorderFactory.createLoweredBevelBorder() );

        /* Create a panel to display the copyright information and the 
         * logo graphic.
         */
        JPanel logoArea = new JPanel();
        GridBagLayout        gb = new GridBagLayout();
        GridBagConstraints   gbc = new GridBagConstraints();

        /* set panel to use GridBag layout */
        logoArea.setLayout(gb);
			
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.weighty = 0.0;
        gbc.weightx = 0.0;

        /* size: number of rows spanned by the component */	
        gbc.gridheight = 1;		

        gbc.gridy = 1;
        gbc.insets = new Insets( 130, 20, 0, 10 );
        logoArea.add( sscLabel, gbc ); 
        gbc.gridy = 2;
        gbc.insets = new Insets( 10, 20, 0, 10 );
        logoArea.add( copyrightLabel1, gbc ); 
        gbc.gridy = 3;
        logoArea.add( copyrightLabel2, gbc ); 
        gbc.gridy = 4;
        logoArea.add( versionLabel, gbc );
			
        /* fill: how to increase size of component if GridCell is larger than 
         * component's preferred size.
         */
        gbc.fill = GridBagConstraints.BOTH;

        /* weighty: Amount of extra space for row this component's cell. 
         * weightx: Amount of extra space for column this component's cell.
         */
        gbc.weighty = 100.00;	
        gbc.weightx = 100.00;

        /* size: number of columns spanned by the component */
        gbc.gridwidth = 2;		
        /* size: number of rows spanned by the component */
        gbc.gridheight = 6;		

        /* gridx, gridy : column,row of upper left cell in component */
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(10, 10, 0, 10);
        logoArea.add( logoGraphic, gbc ); 

        /*  Create the panel for  the progress bar
         */
        JPanel statusBar = new JPanel();
        statusBar.setLayout(new FlowLayout(FlowLayout.RIGHT));
        statusBar.add(discoveringLabel);
        statusBar.add(discoveryProgressBar);	
			
        /* Format the total window */
        JPanel mainPanel = new JPanel();
        GridBagLayout gbm        = new GridBagLayout();
        GridBagConstraints   gbcm = new GridBagConstraints();
			
        /* set panel to use GridBag layout */
        mainPanel.setLayout(gbm);

        gbcm.fill = GridBagConstraints.BOTH;
        gbcm.anchor = GridBagConstraints.CENTER;
        gbcm.weighty = 100.0;
        gbcm.weightx = 100.0;

        /* size: number of rows spanned by the component */	
        gbcm.gridheight = 1;		
        gbcm.gridy = 0;
        gbcm.insets = new Insets( 20, 20, 10, 20 );
        mainPanel.add( logoArea, gbcm ); 
        gbcm.gridy = 1;
        gbcm.fill = GridBagConstraints.HORIZONTAL;
        gbcm.weighty = 100.0;
        gbcm.weightx = 100.0;
        gbcm.insets = new Insets( 10, 20, 20, 20 );
        mainPanel.add( statusBar, gbcm ); 
        getContentPane().add(mainPanel);

        setSize(width + 65, height + 180);

        /* Center the frame on the screen */
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
        Dimension frameSize = getSize(); 
               
        int screenHeight = screenSize.height; 
        int screenWidth = screenSize.width; 
        int frameHeight = frameSize.height; 
        int frameWidth = frameSize.width; 
        setLocation(screenWidth / 2 - frameWidth / 2,
                        screenHeight / 2 - frameHeight / 2);

        show();

        addWindowListener(new WindowAdapter() 
            { public void windowClosing(WindowEvent event) { exitForm(event); } });

        discStatusBarUpdateThread = new DiscStatusBarUpdateThread( this, discoveryProgressBar, jni );
        discStatusBarUpdateThread.start();

        jni.JniSscStartServerDiscovery( this );
    }


    /* **********************************************************************
       **** discovery is complete, pass info back to ssc dialog GUI
       ***********************************************************************
     */
    public void discoveryCompleted(int serverCount)
    {
        this.serverCount = serverCount;
        this.ssc.sscDiscoveryCompleted();
        this.ssc.show();
        this.dispose();
    }

    /** 
     *  **** Closes the dialog
     *  *****************************************************************************/
    private void exitForm(WindowEvent evt) 
    {
        dispose();
    }	
    /* ******
    ********  End DiscoveryWindow class *******
    *******/
}
