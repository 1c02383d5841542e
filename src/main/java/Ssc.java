import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Ssc extends JFrame {

	//========================================================================

    public Ssc() {
		sscApiLoaded = false;
			try {
				UIManager.setLookAndFeel(
					"com.sun.java.swing.plaf.motif.MotifLookAndFeel");
				SwingUtilities.updateComponentTreeUI(this.getContentPane());
			} catch (Exception e) { ; }

		defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		waitCursor = new Cursor(Cursor.WAIT_CURSOR);
        initComponents ();
        ssc = this;
        setTitle ( "HBAnyware Security Configurator" );

        // Try to load the JNI interface to the SSC APIs
		sscApi.JniLoadSscApi();
		sscApiLoaded = true;

		securityWasRemoved = false;

		// Initialize the security data.
		// If this system is not allowed client access to remote servers,
		// exit the utility after informing the user.
		boolean sscError = false;
		int sscErr = sscApi.JniSscInitialize();

		switch(sscErr) {
			// Initialization failed, report the error and exit the utility
			case 5999:
				JOptionPane.showMessageDialog(ssc,
                    Support.sscErrorToString(sscErr),
                    "HBAnyware Security Configurator",
					JOptionPane.WARNING_MESSAGE);
				sscApi.JniUnloadSscApi();
                System.exit(0);

			// No errors to report, continue with initialization
			case 0:
				isSecureClient =  sscApi.JniSscIsSecureClient();
				if(!isSecureClient) {
					// this system is not an MSC or Backup MSC
					// Display an appropriate message to the user and exit
					// the utility
					JOptionPane.showMessageDialog(ssc,
                        "This system is not allowed client access to " +
					    "remote servers.  This program will exit.",
                        "HBAnyware Security Configurator",
						JOptionPane.WARNING_MESSAGE);
					sscApi.JniUnloadSscApi();
                    System.exit(0);
				} else {
					isMSC =  sscApi.JniSscIsMSC();
					isBackupMSC = sscApi.JniSscIsBackupMSC();
				}
				break;

			// Initialization failed, report the error and exit the utility
			case 5002:
				JOptionPane.showMessageDialog(ssc,
                    Support.sscErrorToString(sscErr),
                    "HBAnyware Security Configurator",
					JOptionPane.WARNING_MESSAGE);
				sscApi.JniUnloadSscApi();
                System.exit(0);
				break;

			// This is an unsecure system
			case 5004:
				int answer = JOptionPane.showConfirmDialog(ssc,
                    "This utility is running on an unsecure system.  Continuing" +
		            " will\nallow you to set up a new security configuration " +
		            "making this system\nthe Master Client System.",
                    "HBAnyware Security Configurator",
					JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.INFORMATION_MESSAGE);
				if(answer != JOptionPane.OK_OPTION) {
					sscApi.JniUnloadSscApi();
                    System.exit(0);
				}
				break;
		}

		// Create the SSC API application buttons
		okButton = new JButton ( "OK" );
		cancelButton = new JButton ( "Cancel" );
		applyButton = new JButton ( "Apply" );
		helpButton = new JButton ( "Help" );
		blankLabel = new JLabel( " " );

		// Add appropriate actions for each SSC API button.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (applyButton.isEnabled()) {
					int	 result;

					switch (sscApi.JniSscSecurityState()) {
					// Unsecured system: create a new security configuration
					case 5004:
						result = sscApi.JniSscCreateSSC();
						switch (result) {
						case 0:
						case 5003:
							isSecureClient =  sscApi.JniSscIsSecureClient();
							isMSC =  sscApi.JniSscIsMSC();
							isBackupMSC = sscApi.JniSscIsBackupMSC();
							if (!isSecureClient || !isMSC) {
								System.out.println("SSC_CREAT_ERR 2\n");
                                JOptionPane.showMessageDialog (ssc,
                                    Support.sscErrorToString(6000),
                                    "HBAnyware Security Configurator",
                                    JOptionPane.ERROR_MESSAGE);
                                sscApi.JniUnloadSscApi();
                                System.exit (0);
                            }
							break;
						default:
						    JOptionPane.showMessageDialog (ssc,
								Support.sscErrorToString(result),
                                "HBAnyware Security Configurator",
							    JOptionPane.ERROR_MESSAGE);
							sscApi.JniUnloadSscApi();
							System.exit (0);
							break;
						}
						break;
					}

					selectedSscTab = sscTabSet.getSelectedIndex();
					setCursor(waitCursor);
					switch (selectedSscTab) {
					case TAB_ACCESS_CONTROL_GROUP:
						accessControlGroupTab.applyChanges();
						break;
					case TAB_ACCESS_SUB_GROUPS:
						accessSubGroupTab.applyChanges();
						break;
					case TAB_BACKUP_MASTER:
						backupMasterTab.applyChanges();
						break;
					}
					sscApi.JniSscSyncDiscovery();
					setCursor(defaultCursor);
				}
                System.exit(0);
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
                System.exit(0);
            }
		});

		applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				int	 result;

				switch (sscApi.JniSscSecurityState()) {
				// Unsecured system: create a new security configuration
				case 5004:
					result = sscApi.JniSscCreateSSC();
					switch (result) {
					case 0:
					case 5003:
						isSecureClient =  sscApi.JniSscIsSecureClient();
						isMSC =  sscApi.JniSscIsMSC();
						isBackupMSC = sscApi.JniSscIsBackupMSC();
						if (!isSecureClient || !isMSC) {
							System.out.println("SSC_CREAT_ERR 2\n");
							JOptionPane.showMessageDialog (ssc,
								Support.sscErrorToString(6000),
                                "HBAnyware Security Configurator",
                                JOptionPane.ERROR_MESSAGE);
							sscApi.JniUnloadSscApi();
							System.exit (0);
						}
						break;

					default:
						JOptionPane.showMessageDialog (ssc,
							Support.sscErrorToString(result),
                            "HBAnyware Security Configurator",
                            JOptionPane.ERROR_MESSAGE);
						sscApi.JniUnloadSscApi();
						System.exit (0);
						break;
					}
					break;
				}

				selectedSscTab = sscTabSet.getSelectedIndex();
				setCursor(waitCursor);
				switch (selectedSscTab) {
				case TAB_ACCESS_CONTROL_GROUP:
					accessControlGroupTab.applyChanges();
					break;
				case TAB_ACCESS_SUB_GROUPS:
					accessSubGroupTab.applyChanges();
					break;
				case TAB_BACKUP_MASTER:
					backupMasterTab.applyChanges();
					break;
				}
				sscApi.JniSscSyncDiscovery();
				setCursor(defaultCursor);
			}
		});

		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				switch (selectedSscTab) {
				case TAB_ACCESS_CONTROL_GROUP:
					new Help(ssc, "access_control_groups_-_");
					break;
				case TAB_ACCESS_SUB_GROUPS:
					new Help(ssc, "access_sub-groups_-_");
					break;
				case TAB_BACKUP_MASTER:
					new Help(ssc, "backup_masters_-_");
					break;
				case TAB_ABOUT:
					new Help(ssc, "");
				}
			}
		});

		// add tool tips
		okButton.setToolTipText("Save changes and exit application");
    	cancelButton.setToolTipText ("Exit application without saving changes");
    	applyButton.setToolTipText ("Apply changes");
		helpButton.setToolTipText ("SSC Help");

		// Create an instance of each SSC API tabs
        accessControlGroupTab = new AccessControlGroupTab(ssc, sscApi);
        accessSubGroupTab = new AccessSubGroupTab(ssc, sscApi);
        backupMasterTab = new BackupMasterTab(ssc, sscApi);
        aboutTab = new AboutTab(sscApi);

		// Create the tabbed pane for the tabs used by the Security
        // Configurator
        sscTabSet = new JTabbedPane(JTabbedPane.TOP);
        sscTabSet.addTab( "Access Control Group", accessControlGroupTab);
        sscTabSet.addTab("Access Sub-Groups", accessSubGroupTab);

		if(isMSC || (!isMSC && isBackupMSC)
		    || sscApi.JniSscSecurityState() == 5004) {
            sscTabSet.addTab("Backup Master", backupMasterTab);
        }
        sscTabSet.addTab("About", aboutTab);

        // Select the Access Control Group tab as the first tab
		sscTabSet.setSelectedIndex(TAB_ACCESS_CONTROL_GROUP);

		// Add a change listener to the sscTabSet to provide tab change
		// support.
        sscTabSet.addChangeListener(
            new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                	JTabbedPane source = (JTabbedPane) e.getSource();
                	selectedSscTab = source.getSelectedIndex();
                	if (selectedSscTab == source.indexOfTab("About")) selectedSscTab = TAB_ABOUT;
					setCursor(waitCursor);
                    switch(selectedSscTab) {
                        case TAB_ACCESS_CONTROL_GROUP:
                            accessControlGroupTab.initializeSscData();
                            break;
                        case TAB_ACCESS_SUB_GROUPS:
                            accessSubGroupTab.initializeSscData();
                            break;
                        case TAB_BACKUP_MASTER:
                            backupMasterTab.initializeSscData();
                            break;
                    } // end switch
					setCursor(defaultCursor);
                } // end stateChanged
            }
        );

        // Create the SSC API button panel
        JPanel buttonPanel = new JPanel();

        // Add each of the SSC APIs buttons to the panel with
        // blank space in the first two cells of the panel.
        buttonPanel.setLayout(new GridLayout(1, 6, 5, 5));
        buttonPanel.add(blankLabel);
        buttonPanel.add(new JLabel( " " ));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(applyButton);
        buttonPanel.add(helpButton);

        Container   cpane = getContentPane ( );
        GridBagLayout layout = new GridBagLayout ( );
        GridBagConstraints constraints = new GridBagConstraints ( );

        cpane.setLayout ( layout );
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets ( 15, 20, 0, 20 );
        constraints.gridwidth = 1;

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 100;
        constraints.weighty = 100;
        cpane.add ( sscTabSet, constraints );

        constraints.gridy = 1;
        constraints.insets = new Insets ( 10, 10, 10, 10 );
        constraints.fill = GridBagConstraints.HORIZONTAL;
        cpane.add ( buttonPanel, constraints );

		selectedSscTab = TAB_ACCESS_CONTROL_GROUP;
		pack ( );

		// Position this window in the center of the screen
        Dimension   frameSize;
        Dimension   screenSize;
        screenSize = Toolkit.getDefaultToolkit ( ).getScreenSize ( );
        frameSize = getSize ( );
        int screenHeight = screenSize.height;
        int screenWidth = screenSize.width;
        int frameHeight = frameSize.height;
        int frameWidth = frameSize.width;
        setLocation ( screenWidth/2-frameWidth/2, screenHeight/2-frameHeight/2 );
		setCursor(waitCursor);
		// Kickoff server discovery
		new DiscoveryWindow(this, sscApi);
    }

	//========================================================================

	/** sets the cursor to the wait cursor
	 *
	 */
	public void setWaitCursor() {
		setCursor(waitCursor);
	}

	//========================================================================

	/** sets the cursor to the default cursor
	 *
	 */
	public void setDefaultCursor() {
		setCursor(defaultCursor);
	}

	//========================================================================

	public void sscDiscoveryCompleted() {
		setCursor(defaultCursor);
		accessControlGroupTab.initializeSscData();
		if(sscApi.JniSscIsMSC() && sscApi.JniSscGetBackupMSCCount() == 0) {
		    // this is the MSC but no backup MSC(s) have been assigned.
		    // Tell the user that the security configuration should be backed
		    // up to prevent loss of the configuration if the MSC should fail.
		    JOptionPane.showMessageDialog(ssc,
                "There are no Backup Master Client Systems assigned\nto this " +
	            "security configuration.  At least one should be\nassigned to " +
	            "avoid loss of the security configuration\nshould the Master" +
	            " Client System become disabled.",
                "HBAnyware Security Configurator", JOptionPane.WARNING_MESSAGE);
		}
	}

	//========================================================================

	public boolean wasSecurityRemoved() {
		return securityWasRemoved;
	}

	//========================================================================

	public void setSecurityRemovedStatus(boolean status) {
		securityWasRemoved = status;
	}

	//========================================================================

	private void initComponents() {
        addWindowListener ( new WindowAdapter ( ) {
            public void windowClosing(WindowEvent e) {
                exitForm(e);
            }
        });
    }

	//========================================================================

	private void exitForm(WindowEvent event) {
        System.exit(0);
    }

	//========================================================================

	/**
	* @param args the command line arguments
	*/
	public static void main (String args[]) {
		try {
			sscApi = new SscApiJni();
			if (!sscApi.JniIsAdminUser()) {
				System.out.println("You must be logged on as user 'root' to run the HBAnyware security configuration utility.");
				if (sscApiLoaded)
					sscApi.JniUnloadSscApi();
				System.exit(0);
			}
			new Ssc();
	 	} catch (InternalError e) {
			System.out.println("The HBAnyware security configuration utility could not start: " + e.getMessage());
			if (sscApiLoaded)
				sscApi.JniUnloadSscApi();
			System.exit(1);
		}
    }

	//========================================================================

	/** Enable or disable the specified SSC tab depending on the status of
	 * 	the enabled parameter.
	 *
     * @param tab The tab to disable/enable.
	 * @param enabled Indicates whether to enable or disable the tab.
	 */
	public void setSscTabSetEnabled(int tab, boolean enabled) {
		sscTabSet.setEnabledAt(tab, enabled);
	}

	//========================================================================

	/** Enable or disable the Apply button depending on the status of
	 * 	the enabled parameter.
	 *
	 * @param enabled Indicates whether to enable or disable the button.
	 */
	public void setApplyButtonEnabled(boolean enabled) {
		applyButton.setEnabled(enabled);
	}

	//========================================================================

    /** True if this system is a secure client, false if not */
	private boolean isSecureClient = false;
	/** True if this system is secured and is the Master Client System,
	 * false if not
	 */
	private boolean isMSC = false;
	/** True if this system is a secured and is a Backup Master Client System,
	 * false if not
	 */
	private boolean isBackupMSC = false;
	/** The Security Configurator class */
	public Ssc ssc;
	/** True if the security configuration was removed, false otherwise. */
	private boolean securityWasRemoved;
	/** The default cursor */
	private Cursor defaultCursor;
	/** The wait cursor */
	private Cursor waitCursor;
	/** Tab index for the Access Control Group tab */
	public static final int TAB_ACCESS_CONTROL_GROUP = 0;
	/** Tab index for the Access Sub-Groups tab */
	public static final int TAB_ACCESS_SUB_GROUPS = 1;
	/** Tab index for the Backup Master Client tab */
	public static final int TAB_BACKUP_MASTER = 2;
	/** Tab index for the About tab */
	public static final int TAB_ABOUT = 3;

	//========================================================================
    // Variable declaration area
    //========================================================================

	/** True if we successfully loaded the Ssc api, false otherwise */
	private static boolean sscApiLoaded;
	/** Interface to the Ssc javah created JNI wrapper class */
	private static SscApiJni sscApi;

    /** The <code>sscTabSet <code> contains the following tabs:<br>
     * <tt>Access Control Group</tt><ul><li>The class name for this
     * tab is AccessControlGroupTab.</li>
     * <li>This is the default tab selected when the SSC is
     * first launched.</li>
     * <li>Provides access to and configuration of the current access
     * control group which may include assigned Master Client Systems,
     * secure servers assigned to the access control group and access
     * sub-groups assigned to the access control group.</li></ul>
     * <tt>Access Sub-Groups</tt><ul><li>The class name for this tab is
     * AccessSubGroupTab.</li>
     * <li>Provides configuration of the access sub-groups assigned to the
     * current access control group.</li></ul>
     * <tt>Backup Master</tt><ul><li>The class name for this tab is
     * BackupMasterTab.</li>
     * <li>Provides configuration of Backup Master Client Systems assigned
     * to the current access control group.</li></ul>
	 * <tt>About</tt><ul><li>The class name for this tab is
	 * AboutTab.</li></ul>
	 * */
	private JTabbedPane sscTabSet;
	/** The index of the currently selected tab. */
	private int selectedSscTab;
	/** The access control group tab */
	private AccessControlGroupTab accessControlGroupTab;
	/** The access sub groups tab */
	private AccessSubGroupTab accessSubGroupTab;
	/** The backup master tab */
	private BackupMasterTab backupMasterTab;
	/** The about tab */
	private AboutTab aboutTab;
	/** The URL for the access controlled server icon */
	private URL leafURL;
	/** The 'OK' Button */
	private JButton okButton;
	/** The 'Cancel' Button */
	private JButton cancelButton;
	/** The 'Apply' Button */
	private JButton applyButton;
	/** The 'Help' Button */
	private JButton helpButton;
	/** The blank label */
	private JLabel blankLabel;
	/** The array list of secure servers. */
	private ArrayList serverList;
	/** The array list of unsecure servers. */
	private ArrayList unsecureServerList;
 }
// end class ssc
