/*
 * Builds the tab for choosing which systems act as backup masters or, when this system is itself a
 * backup master, for letting it take over as master client. In the editor layout, the arrow
 * buttons move hosts between two sorted list models, and each move flips the host's backup-master
 * flag. Restore moves every host back to the column it started in, and applyChanges sends only the
 * differences to the native API. initializeSscData fills both models from the API, and until it
 * runs both lists are empty. While edits are pending, two sibling tabs are disabled until Restore
 * or applyChanges re-enables them.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BackupMasterTab extends JPanel {
   JButton assignNewMasterClientButton       = new JButton ("Assign New Master Client");
   JButton assignMeAsNewMasterClientButton   = new JButton ("Assign this system as the Master Client");
   JButton restoreButton                     = new JButton ("Restore");
   JButton addButton;
   JButton removeButton;
   /**
    * Both lists use DefaultListModel so the constructor can cast their models and the handlers can
    * remove and insert entries directly.
    */
   JList   backupMastersList                 = new JList (new DefaultListModel ());
   JList   availableSystemsList              = new JList (new DefaultListModel ());
   /**
    * One renderer instance is shared by both lists.
    */
   ServerListRenderer serverListRenderer     = new ServerListRenderer();
   JLabel  backupMastersLabel                = new JLabel ("Backup Masters:");
   JLabel  availableSystemsLabel             = new JLabel ("Available Systems:");
   /**
    * The four labels form one warning paragraph, shown line by line in rows 0-3 of the
    * backup-master layout.
    */
   JLabel  bigWarningLabel1                  = new JLabel ("Warning:  The assign New Master Client button should only be pressed if the current Master");
   JLabel  bigWarningLabel2                  = new JLabel ("Client is unavailable to continue.  Otherwise, this action should be taken from the current");
   JLabel  bigWarningLabel3                  = new JLabel ("Master Client.  If not, corruption of the security configuration is likely with multiple Master");
   JLabel  bigWarningLabel4                  = new JLabel ("Clients maintaining the security configuration");
 
   JLabel  blankLabel1                       = new JLabel (" ");
   JLabel  blankLabel2                       = new JLabel (" ");
   JLabel  blankLabel3                       = new JLabel (" ");
 
   Ssc             ssc;
   SscApiJni       sscApi;
   /**
    * These hold the raw results of the three API queries in initializeSscData and are replaced
    * with new lists on each call.
    */
   ArrayList       backupMasterServers;
   ArrayList       acgServers;
   ArrayList       availableSystems;
   BackupMasterTab backupMasterTab;
   DefaultListModel availableSystemsListModel;
   DefaultListModel backupMastersListModel;
 
   URL              leftArrowURL;
   URL              rightArrowURL;
 
   public BackupMasterTab (Ssc sscUtility, SscApiJni sscApiJni) {
      this.ssc = sscUtility;
      this.sscApi = sscApiJni;
 
      this.backupMasterTab = this;
 
      initComponents ();
 
      // The models are cached once, and every handler and initializeSscData edits them directly
      // rather than going through the JList.
      backupMastersListModel   = (DefaultListModel)backupMastersList.getModel();
      availableSystemsListModel = (DefaultListModel)availableSystemsList.getModel();
      backupMastersList.setCellRenderer (serverListRenderer);
      availableSystemsList.setCellRenderer (serverListRenderer);
 
      // The arrow images are resolved relative to this class's location on the classpath.
      leftArrowURL  = BackupMasterTab.class.getResource ("larrow.gif");
      rightArrowURL = BackupMasterTab.class.getResource ("rarrow.gif");
      // The left arrow moves hosts from the right-hand available column into the left-hand
      // backup-masters column, and the right arrow moves them back.
      addButton     = new JButton (new ImageIcon (leftArrowURL));
      removeButton  = new JButton (new ImageIcon (rightArrowURL));
 
      addButton.setOpaque (false);
      removeButton.setOpaque (false);
 
      // Undoes every pending move by comparing each host's current column with the column it
      // started in, then resets the buttons and tabs to the no-changes state.
      restoreButton.addActionListener (new ActionListener () {
         public void actionPerformed (ActionEvent e) {
            Host host;
            int  index;
            int  window;
            int  containerSize;
 
            // Move any host that was not originally a backup master but now appears in the
            // backup masters column back into the available column.
            containerSize = backupMastersListModel.getSize ();
            if (containerSize > 0) {
               window = 0;
               index = 0;
               // window counts entries examined and index points at the next entry to check; a
               // removal shifts later entries down, so index stays put. With [A kept, B moved, C
               // kept]: A advances index to 1, B is removed, C is now at 1 and advances index to
               // 2, and the loop stops after three checks.
               while (window < containerSize) {
                  host  = (Host)backupMastersListModel.getElementAt (index);
                  if (!host.wasOriginallyBackupMaster()) {
                     host  = (Host)backupMastersListModel.remove (index);
                     host.setBackupMasterFlag (false);
                     Support.insertSortedListEntry (host, availableSystemsListModel);
                     window++;
                  } else {
                     window++;
                     index++;
                  }
               }
            }
 
            // Move any host that originally was a backup master but is now in the available
            // column back into the backup masters column.
            containerSize = availableSystemsListModel.getSize ();
            // The size is read after the first loop, so it includes hosts just returned here; they
            // never started as backup masters, so this loop keeps them.
            if (containerSize > 0) {
               window = 0;
               index = 0;
               while (window < containerSize) {
                  host = (Host)availableSystemsListModel.getElementAt (index);
                  if (host.wasOriginallyBackupMaster()) {
                     host  = (Host)availableSystemsListModel.remove (index);
                     host.setBackupMasterFlag(true);
                     Support.insertSortedListEntry (host, backupMastersListModel);
                     window++;
                  } else {
                     window++;
                     index++;
                  }
               }
            }
 
            assignNewMasterClientButton.setEnabled (true);
 
            // This is the no-pending-changes state: nothing to apply or restore, and all three
            // tabs usable.
            ssc.setApplyButtonEnabled (false);
            restoreButton.setEnabled   (false);
            ssc.setSscTabSetEnabled (0, true);
            ssc.setSscTabSetEnabled (1, true);
            ssc.setSscTabSetEnabled (2, true);
         }
      });    
 
      addButton.addActionListener (new ActionListener () {
         public void actionPerformed (ActionEvent e) {
            int[] selectedSystemIndices;
            int   i;
            Host  selectedHost;
            int   userResponse;
 
            selectedSystemIndices = availableSystemsList.getSelectedIndices(); // The get method returns the indices in an ascending order.
            i = selectedSystemIndices.length;
            if (i > 0) {
               // Walks the selected indices from highest to lowest so each removal leaves the
               // lower indices still valid; with selection [1, 3], entry 3 is removed first and
               // entry 1 is still at index 1.
               for (i = i - 1; i >= 0; i--) {
                  selectedHost = (Host)availableSystemsListModel.get (selectedSystemIndices [i]);
                  // A host that cannot discover every ACG server needs confirmation; any answer
                  // but Yes, including closing the dialog, skips only that host and leaves it in
                  // the available list.
                  if (!sscApi.JniSscCanDiscoverAllSystems (selectedHost.getSystemHandle())) {
                     userResponse = JOptionPane.showConfirmDialog (ssc,
                        "Some or all of the servers in the Access Control Group may not\n"
                       +"be available to '"+ selectedHost.getSystemName() +"' unless you discover those servers out-of-band\n"
                       +"on this system.\n\n"
                       +"Are you sure you want to make this system a backup MSC?",
                        "HBAnyware Security Configurator",
                        JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE);
                     if (userResponse != JOptionPane.YES_OPTION)
                        continue;
                  }
                  selectedHost = (Host)availableSystemsListModel.remove (selectedSystemIndices [i]);
                  selectedHost.setBackupMasterFlag(true);
                  Support.insertSortedListEntry (selectedHost, backupMastersListModel);
               }
               // This is the pending-change state: tabs 0 and 1 are disabled and tab 2 stays
               // enabled until Restore or Apply, and assigning a new master is blocked.
               assignNewMasterClientButton.setEnabled (false);
               ssc.setApplyButtonEnabled (true);
               restoreButton.setEnabled   (true);
               addButton.setEnabled       (false);
               ssc.setSscTabSetEnabled (0, false);
               ssc.setSscTabSetEnabled (1, false);
               ssc.setSscTabSetEnabled (2, true);
            }
         }
      });
 
      // Mirrors the add handler without the confirmation step, walking selected indices from
      // highest to lowest for the same index-shift reason.
      removeButton.addActionListener (new ActionListener () {
         public void actionPerformed (ActionEvent e) {
            int[] selectedSystemIndices;
            int   i;
            Host  selectedHost;
 
            selectedSystemIndices = backupMastersList.getSelectedIndices ();
            i = selectedSystemIndices.length;
            if (i > 0) {
               for (i = i-1; i >= 0; i--) {
                  selectedHost = (Host)backupMastersListModel.remove (selectedSystemIndices [i]);
                  selectedHost.setBackupMasterFlag (false);
                  Support.insertSortedListEntry (selectedHost, availableSystemsListModel);
               }
               assignNewMasterClientButton.setEnabled (false);
               ssc.setApplyButtonEnabled (true);
               restoreButton.setEnabled (true);
               removeButton.setEnabled (false);
               ssc.setSscTabSetEnabled (0, false);
               ssc.setSscTabSetEnabled (1, false);
               ssc.setSscTabSetEnabled (2, true);
            }
         }
      });
 
      // Hands the master-client role to the single selected backup master after confirmation.
      assignNewMasterClientButton.addActionListener (new ActionListener () {
         public void actionPerformed (ActionEvent arg0) {
            int[] entrySystemHandleIndex;
            int   backupMasterCount;
            Host  entrySystem;
            String message;
            int userResponse;
            int sscErrorCode;
 
            entrySystemHandleIndex = backupMastersList.getSelectedIndices ();
            backupMasterCount      = entrySystemHandleIndex.length;
 
            // Exactly one selection is required, since only one host can become the new master
            // client.
            if (backupMasterCount <= 0) {
               JOptionPane.showMessageDialog (ssc, "No backup master has been selected.", "HBAnyware Security Configurator", JOptionPane.WARNING_MESSAGE);
            } else if (backupMasterCount > 1) {
               JOptionPane.showMessageDialog (ssc, "You have more than one backup master selected.\nOnly one backup master may be assigned as the new MSC.", "HBAnyware Security Configurator", JOptionPane.WARNING_MESSAGE);
            } else {
               entrySystem = (Host)backupMastersListModel.getElementAt (entrySystemHandleIndex [0]);
               message = "You are about to make the system '"+ entrySystem.getSystemName() +"' the Master Client System.\n"
                        +"The system you are currently running on will become a server system.\n"
                        +"Are you sure you want to continue?";
 
               userResponse = JOptionPane.showConfirmDialog (ssc, message, "HBAnyware Security Configurator",
                                 JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
               if (userResponse == JOptionPane.YES_OPTION) {
                  // The wait cursor covers the blocking native calls, and discovery is synced
                  // whether or not the assignment succeeded.
                  ssc.setWaitCursor();
                  sscErrorCode = sscApi.JniSscAssignNewMSC (entrySystem.getSystemHandle());
                  sscApi.JniSscSyncDiscovery();
                  ssc.setDefaultCursor();
 
                  switch (sscErrorCode) {
                     // On success the API is unloaded and the process exits; the four listed codes
                     // get text from Support.sscErrorToString, and any other code shows no message
                     // and leaves the tab unchanged.
                     case 0: // The new MSC was assigned.  Close the Ssc API and exit the utility.
                        JOptionPane.showMessageDialog (ssc, "The new Master Client System has been assigned.  This utility will now exit.",
                              "HBAnyware Security Configurator",JOptionPane.WARNING_MESSAGE);
                        sscApi.JniUnloadSscApi ();
                        System.exit (0);
                     case 5000:
                     case 5007:
                     case 5025:
                     case 5027:
                        JOptionPane.showMessageDialog (ssc, Support.sscErrorToString (sscErrorCode),
                              "HBAnyware Security Configurator",JOptionPane.ERROR_MESSAGE);
                     default:
                  }
               }
            }
         }
      });
 
      // Shown only in the backup-master layout, this asks for this system itself to become the
      // master client by passing a zero handle instead of a host's handle; results are handled
      // like the button above.
      assignMeAsNewMasterClientButton.addActionListener (new ActionListener () {
         public void actionPerformed (ActionEvent arg0) {
            int    userResponse;
            int    sscErrorCode;
 
            userResponse = JOptionPane.showConfirmDialog (ssc, "Are you sure that this operation is not possible on the current\nMaster Client System and wish to make this system the new\nMaster Client System?",
                                "HBAnyware Security Configurator", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (userResponse == JOptionPane.YES_OPTION) {
               ssc.setWaitCursor();
               sscErrorCode = sscApi.JniSscAssignNewMSC (0L);
               sscApi.JniSscSyncDiscovery();
               ssc.setDefaultCursor();
 
               switch (sscErrorCode) {
                  case 0: // New MSC was assigned.  Close the api and exit this utility.
                     JOptionPane.showMessageDialog    (ssc, "This system has become the new Master Client System.\nThis utility will now exit. To access the security configuration\nas the Master Client, simply restart the utility.",
                           "HBAnyware Security Configurator",JOptionPane.WARNING_MESSAGE);
                     sscApi.JniUnloadSscApi ();
                     System.exit (0);
                  case 5000:
                  case 5007:
                  case 5025:
                  case 5027:
                     JOptionPane.showMessageDialog (ssc, Support.sscErrorToString (sscErrorCode),
                        "HBAnyware Security Configurator",JOptionPane.ERROR_MESSAGE);
                  default:
               }
            }
         }
      });
 
      // Assigning needs exactly one selected backup master, while removal needs at least one.
      backupMastersList.addListSelectionListener (new ListSelectionListener () {
         public void valueChanged (ListSelectionEvent arg0) {
            int selectedItemCount = backupMastersList.getSelectedIndices().length;
            if (selectedItemCount == 1)
               assignNewMasterClientButton.setEnabled (true);
            else
               assignNewMasterClientButton.setEnabled (false);
            if (selectedItemCount > 0)
               removeButton.setEnabled (true);
            else
               removeButton.setEnabled (false);
         }
      });
 
      // The add arrow is usable only while at least one available system is selected.
      availableSystemsList.addListSelectionListener (new ListSelectionListener () {
         public void valueChanged (ListSelectionEvent arg0) {
            int selectedItemCount= availableSystemsList.getSelectedIndices().length;
            if (selectedItemCount > 0)
               addButton.setEnabled (true);
            else
               addButton.setEnabled (false);
         }
      });
 
      // The layout is chosen once, at construction: a backup master sees only the warning text and
      // the take-over button, and any other system gets the two-column editor. Components of the
      // other layout are created but never added.
      if (sscApi.JniSscIsBackupMSC()) {
         WarningGraphic bigWarningGraphic;
         JPanel         warningPanel;
         GridBagLayout gridbag = new GridBagLayout();
         GridBagConstraints con = new GridBagConstraints();
 
         bigWarningGraphic = new WarningGraphic ();
         warningPanel = new JPanel ();
         warningPanel.add (assignMeAsNewMasterClientButton, BorderLayout.CENTER);
 
         this.setLayout ( gridbag );
 
         // In the warning layout, the graphic spans rows 0-2 of column 0, the four labels fill
         // rows 0-3 of column 1, and the button panel spans both columns in row 4 with large top
         // and bottom insets.
         con.anchor  = GridBagConstraints.WEST;
         con.fill    = GridBagConstraints.HORIZONTAL;
         con.weightx = 100;
         con.weighty = 0;
         con.insets  = new Insets (10, 20, 0, 20);
         con.gridwidth = 1;
 
         con.gridx = 0;
         con.gridy = 0;
         con.gridheight = 3;
         this.add (bigWarningGraphic, con);
 
         con.insets  = new Insets (0, 10, 0, 20);
         con.gridheight = 1;
 
         con.gridx = 1; 
         this.add (bigWarningLabel1, con);
         con.gridy = 1;
         this.add (bigWarningLabel2, con);
         con.gridy = 2;
         this.add (bigWarningLabel3, con);
         con.gridy = 3;
         this.add (bigWarningLabel4, con);
 
         con.gridy  = 4;
         con.insets = new Insets (60, 20, 100, 20);
         con.gridx = 0;
         con.weightx = 0;
         con.gridwidth = 2;
         this.add (warningPanel, con);
 
      } else { // This system is not a backup master client.
 
         // The editor uses a three-column grid: backup masters on the left in column 0, arrow
         // buttons in column 1, and available systems on the right in column 2.
         JScrollPane backupMasterScrollPane    = new JScrollPane (backupMastersList);
         JPanel      backupMastersPanel        = new JPanel();
         backupMastersPanel.add (backupMasterScrollPane);
         // The backup list is kept shorter (159 versus 309 pixels) because it spans rows 2-4 with
         // the assign button below it in row 5, while the available list spans rows 2-6.
         backupMasterScrollPane.setPreferredSize (new Dimension (240, 159));
         backupMasterScrollPane.getViewport().setBackground (Color.white);
         backupMasterScrollPane.setBorder (BorderFactory.createLoweredBevelBorder());
         backupMastersList.setBackground (Color.white);
 
         JScrollPane availableSystemsScrollPane = new JScrollPane (availableSystemsList);
         JPanel      availableSystemsPanel      = new JPanel();
         availableSystemsPanel.add (availableSystemsScrollPane);
         availableSystemsScrollPane.setPreferredSize (new Dimension (240, 309));
         availableSystemsScrollPane.getViewport().setBackground (Color.white);
         availableSystemsScrollPane.setBorder (BorderFactory.createLoweredBevelBorder());
         availableSystemsList.setBackground (Color.white);
 
         JPanel     restorePanel    = new JPanel ();
         // Three blank labels fill the first three of four equal cells, which pushes Restore into
         // the right-most quarter of the row.
         restorePanel.setLayout (new GridLayout (1, 4, 5, 5));
         restorePanel.add (blankLabel1);
         restorePanel.add (blankLabel2);
         restorePanel.add (blankLabel3);
         restorePanel.add (restoreButton);
 
         JPanel     addRemovePanel  = new JPanel ();
         addRemovePanel.setLayout (new BorderLayout ());
         addRemovePanel.add (addButton, BorderLayout.NORTH);
         addRemovePanel.add (removeButton, BorderLayout.SOUTH);
 
         JSeparator topSeparator = new JSeparator (JSeparator.HORIZONTAL);
 
         GridBagLayout gridbag = new GridBagLayout();
         GridBagConstraints con = new GridBagConstraints();
 
         this.setLayout ( gridbag );
 
         con.anchor  = GridBagConstraints.WEST;
         con.fill    = GridBagConstraints.HORIZONTAL;
         con.weightx = 100;
         con.weighty = 0;
         con.insets  = new Insets(10, 10, 3, 10);
 
         con.gridx = 0;
         con.gridy = 0;
 
         // A width of 3 makes the restore row span all three columns.
         con.gridwidth = 3;
         this.add (restorePanel, con);
 
         con.gridy   = 1;
         con.fill    = GridBagConstraints.NONE;
         con.insets  = new Insets (5, 10, 0, 10);
         this.add (backupMastersLabel, con);
         con.gridx   = 2;
         this.add (availableSystemsLabel, con);
 
         con.gridy   = 2;
         con.gridx   = 0;
         con.gridwidth  = 1;
         // The backup list takes three rows here, and the available list below takes five, so the
         // right column reaches past the assign button's row.
         con.gridheight = 3;
         con.weighty = 100;
         con.weighty = 100;
         con.fill    = GridBagConstraints.BOTH; 
         con.insets  = new Insets(0, 10, 0, 10);
         this.add (backupMasterScrollPane, con);
         con.gridx   = 2;
         con.gridheight = 5;
         con.insets  = new Insets(0, 10, 10, 10);
         this.add (availableSystemsScrollPane, con);
 
         con.gridx = 1;
         con.gridy = 3;
         con.gridheight = 1;
         con.fill = GridBagConstraints.HORIZONTAL;
         con.insets  = new Insets(10, 10, 10, 10);
         // The arrows sit in row 3, the middle row of the backup list's span.
         this.add (addRemovePanel, con);
 
         con.gridx   = 0;
         con.gridy   = 5;
         con.insets  = new Insets (3, 10, 0, 10);
         this.add (assignNewMasterClientButton, con);
      }
   }
 
   /**
    * Reloads both columns from the API and discards any pending moves. Backup masters go to the
    * left column. ACG servers go to the right only if they are not client systems, not in an ASG
    * and not ASG clients, and every unsecured server also goes to the right.
    */
   public void initializeSscData() {
      Host   host;
      int    securityListSize, clientListSize;
      int    i;
 
      ssc.setWaitCursor();
      assignNewMasterClientButton.setEnabled (false);
      backupMasterServers = new ArrayList ();
      acgServers          = new ArrayList ();
      availableSystems    = new ArrayList ();
      // The API fills the lists passed in, so each call starts from freshly created empty lists.
      sscApi.JniSscGetBackupMSCs (backupMasterServers);
      sscApi.JniSscGetAcgServers (acgServers);
      sscApi.JniSscGetUnsecureServers (availableSystems);
      // Clearing first keeps a reload from duplicating entries.
      backupMastersListModel.clear();
      availableSystemsListModel.clear();
 
      securityListSize = backupMasterServers.size();
      for (i = 0; i < securityListSize; i++) {
         host = (Host)backupMasterServers.get (i);
         if (sscApi.JniSscIsMSC())
            host.setApplicationContext (3);
         else
            host.setApplicationContext (6);
         // The flag is true here and false in both later loops, matching the column each host is
         // placed in.
         host.initBackupMasterFlag (true);
         Support.insertSortedListEntry (host, backupMastersListModel);
      }
      // Enabled whenever at least one backup master was loaded; the backup-masters selection
      // listener then sets it from the selection count on each selection change.
      if (securityListSize > 0)
         this.assignNewMasterClientButton.setEnabled (true);
 
      clientListSize = acgServers.size();
      for (i = 0; i < clientListSize; i++) {
         host = (Host)acgServers.get(i);
         if (sscApi.JniSscIsMSC())
            host.setApplicationContext (3);
         else
            host.setApplicationContext (6);
         if (!host.isClientSystem() &&
             !host.isServerInSomeAsg() && !host.isServerAnAsgClient()) {
            host.initBackupMasterFlag (false);
            Support.insertSortedListEntry (host, availableSystemsListModel);
         }
      }
 
      clientListSize = availableSystems.size();
      for (i = 0; i < clientListSize; i++) {
         host = (Host)availableSystems.get(i);
         if (sscApi.JniSscIsMSC())
            host.setApplicationContext (3);
         else
            host.setApplicationContext (6);
         host.initBackupMasterFlag (false);
         Support.insertSortedListEntry (host, availableSystemsListModel);
      }
 
      // Nothing is selected after a reload, so both arrows start disabled.
      addButton.setEnabled (false);
      removeButton.setEnabled (false);
      ssc.setDefaultCursor();
   }
 
   /**
    * Commits pending moves: a host in the left column that did not start there is added as a
    * backup master, and a host on the right that did start there is removed; hosts still in their
    * starting column cause no API call.
    */
   public void applyChanges() {
      int systemCount;
      int i;
      Host host;
 
      systemCount = backupMastersListModel.getSize();
      // For example, a left column [A unchanged, B moved in] and a right column [C moved out, D
      // unchanged] produce one add for B and one remove for C.
      for (i=0; i<systemCount; i++) {
         host = (Host)backupMastersListModel.getElementAt(i);
         if (!host.wasOriginallyBackupMaster()) {
            sscApi.JniSscAddBackupMSC (host.getSystemHandle());
            host.makeBackupMasterAssignmentPermanent ();
         }
      }
 
      systemCount = availableSystemsListModel.getSize();
      for (i=0; i<systemCount; i++) {
         host = (Host)availableSystemsListModel.getElementAt(i);
         if (host.wasOriginallyBackupMaster()) {
            sscApi.JniSscRemoveBackupMSC (host.getSystemHandle());
            host.makeBackupMasterAssignmentPermanent ();
         }
      }
      // Returns to the no-pending-changes state, the same state the restore handler ends in.
      restoreButton.setEnabled   (false);
      ssc.setApplyButtonEnabled     (false);
 
      ssc.setSscTabSetEnabled (0, true);
      ssc.setSscTabSetEnabled (1, true);
      ssc.setSscTabSetEnabled (2, true);
   }
 
   /**
    * Sets a BorderLayout that the constructor replaces with a GridBagLayout in either branch.
    */
   private void initComponents () {
      this.setLayout (new java.awt.BorderLayout ());
   }
}
