/*
 * Builds a Swing panel with two lists of Host entries, the access control group and the unsecured
 * available servers, and lets the user move hosts between them, toggle switch access, remove
 * security or generate new keys through the sscApi JNI object. initializeSscData loads both lists
 * and the switch setting from sscApi and records the loaded switch value as the restore baseline.
 * The add, remove and checkbox handlers only edit the list models and Host flags, then enable the
 * owner's apply button and the restore button. applyChanges sends one add or remove call for each
 * host whose original flag differs from the list it now sits in, then reloads, while restore moves
 * hosts back by those same original flags. The constructor picks either an editable two-list
 * layout or a single-list view with no controls, depending on what sscApi reports.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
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
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
    Note!! Server == System == Host
           ACG == Secure Server System
           Available Servers == Un-secure Server Systems
*/

public class AccessControlGroupTab extends JPanel
{
    //ACG Tab - Components
    JButton removeSecurityButton = new JButton("Remove Security");
    JButton generateNewKeysButton = new JButton("Generate New Keys");
    JButton restoreButton = new JButton("Restore");
    JButton okButton = new JButton("OK");
    /**
     * Its loaded value is kept in enableSwitchAccessOriginal so restore can reset it; applyChanges
     * pushes its current state through sscApi.
     */
    JCheckBox enableSwitchAccessCheckbox = new JCheckBox();
    JLabel enableSwitchAccessLabel = new JLabel("Enable Switch Access");
    /**
     * The arrow buttons are created in the constructor because their icons come from
     * class-relative image resources loaded there; addButton moves selected available servers into
     * the group list, and removeButton does the reverse.
     */
    JButton addButton;
    JButton removeButton;
    /**
     * Both lists are backed by DefaultListModel, so the constructor can cast their models and the
     * handlers can remove entries and add them through Support.insertSortedListEntry; every entry
     * is a Host.
     */
    JList acgServersList = new JList(new DefaultListModel());
    JList availableServersList = new JList(new DefaultListModel());
    /**
     * One renderer instance serves both lists.
     */
    ServerListRenderer serverListRenderer = new ServerListRenderer();
    /**
     * Only one of these two labels is ever placed, depending on which layout the constructor
     * picks.
     */
    JLabel accessControlGroupServersLabelMSC = new JLabel("Access Control Group Servers:");
    JLabel accessControlGroupServersLabelNonMSC = 
        new JLabel("The following systems are part of this system's Access Control Group:");
    JLabel availableServersLabel = new JLabel("Available Servers:");
    JLabel blankLabel1 = new JLabel(" "); //Used to fill the GridLayout of the button row
    JLabel blankLabel2 = new JLabel(" ");
    JLabel blankLabel3 = new JLabel(" ");
    JLabel blankLabel4 = new JLabel(" ");
    JLabel blankLabel5 = new JLabel(" ");

    //Other instance variables
    Ssc ssc;
    SscApiJni sscApi;
    /**
     * Filled in place by the JNI calls with Host objects; both stay null until initializeSscData
     * runs, so the remove-security handler relies on that method having been called first.
     */
    ArrayList acgServers, availableServers;
    /**
     * Self reference so the anonymous listeners can pass this panel as the parent of their
     * dialogs.
     */
    AccessControlGroupTab accessControlGroupTab;
    /**
     * Aliases of the two lists' models, cached in the constructor before any listener can fire.
     */
    DefaultListModel availableServersListModel, acgServersListModel;
    /**
     * Switch access setting as last loaded or applied; restore copies it back into the checkbox.
     */
    boolean enableSwitchAccessOriginal;
    URL leftArrowURL, rightArrowURL; //for add/remove button pictures
    /**
     * Holds the most recent failure dialog so the shared okButton listener can dispose whichever
     * one is open.
     */
    JDialog dialog; //dialog used for TableUpdateFailureDialog
    TableUpdateFailureDialog tableUpdateFailureDialog;
    private Cursor defaultCursor, waitCursor;
     
    /**
     * Wires every handler and lays out the panel but loads no data; the owner must call
     * initializeSscData before the lists show anything.
     */
    public AccessControlGroupTab(Ssc ssc, SscApiJni sscApi)
    {
        this.ssc = ssc;
        this.sscApi = sscApi;
        accessControlGroupTab = this;

        initComponents();

        //Some GUI settings
        acgServersListModel = (DefaultListModel)acgServersList.getModel();
        availableServersListModel = (DefaultListModel)availableServersList.getModel();
        acgServersList.setCellRenderer(serverListRenderer);
        availableServersList.setCellRenderer(serverListRenderer);
        // getResource resolves these names relative to this class's package, and the returned URLs
        // feed the arrow icons below.
        leftArrowURL = AccessControlGroupTab.class.getResource("larrow.gif");
        rightArrowURL = AccessControlGroupTab.class.getResource("rarrow.gif");
        addButton = new JButton(new ImageIcon(leftArrowURL));
        removeButton = new JButton(new ImageIcon(rightArrowURL));
        addButton.setOpaque(false);
        removeButton.setOpaque(false);
        // Restore and the arrow buttons start disabled; edits and list selections enable them
        // later.
        restoreButton.setEnabled(false);
        addButton.setEnabled(false);
        removeButton.setEnabled(false);

        //Remove Security
        /////////////////////////////////////////////////////////////////////////////////        
        removeSecurityButton.addActionListener(
            new ActionListener(){public void actionPerformed(ActionEvent e){
        // The whole removal sequence runs only on a Yes answer; any other answer, including
        // closing the box, does nothing.
        if(JOptionPane.showConfirmDialog
            (accessControlGroupTab,
             "You are about to remove the security configuration.\n"+
             "This means all HBAs will be available to be managed\n" + 
             "by any other system.  This action will be immediate and cannot\n" +
             "be reversed.  Are you sure you want to do this?",             
             "HBAnyware Security Configurator",JOptionPane.YES_NO_OPTION,
             JOptionPane.QUESTION_MESSAGE)==JOptionPane.YES_OPTION){    
            // The JNI delete call runs on the event thread between the two cursor calls, so the
            // interface stays blocked until it returns.
            ssc.setWaitCursor();
            int sscStatus = sscApi.JniSscDeleteSSC();
            ssc.setDefaultCursor();
            // Status codes other than the listed ones go to the default branch, which shows the
            // text Support.sscErrorToString gives for the code.
            switch(sscStatus){
                case 0:  //Success
                    JOptionPane.showMessageDialog(accessControlGroupTab,
                    "Security has been successfully removed from this client and all servers.\nYou are now running in an unsecure environment.",
                    "HBAnyware Security Configurator", JOptionPane.INFORMATION_MESSAGE);
                    //Clear the ACG Servers List.
                    acgServers.clear();
                    acgServersListModel.clear();
                    //Retrieve the current list of available servers.
                    availableServers = new ArrayList();
                    sscApi.JniSscGetAcgServers(acgServers);
                    sscApi.JniSscGetUnsecureServers(availableServers);
                    //Clear the Available Servers List
                    availableServersListModel.clear();
                    //Refill the Available Servers List
                    int availableServersSize = availableServers.size();
                    // Each reloaded host gets application context 1 before insertion, the same
                    // value initializeSscData uses once security has been removed.
                    for (int i=0; i < availableServersSize; i++){
                        Host server = (Host) availableServers.get(i);
                        server.setApplicationContext(1);
                        Support.insertSortedListEntry(server, availableServersListModel);
                    }
                    // After removal there are no pending edits, so apply, restore and both arrows
                    // are disabled and tabs 0 to 2 are re-enabled.
                    ssc.setApplyButtonEnabled(false);
                    restoreButton.setEnabled(false); 
                    removeButton.setEnabled(false);
                    addButton.setEnabled(false);
                    ssc.setSscTabSetEnabled(0,true);
                    ssc.setSscTabSetEnabled(1,true);
                    ssc.setSscTabSetEnabled(2,true);                    
                    // Records the removal on the owner; initializeSscData reads it back through
                    // wasSecurityRemoved and then gives every host context 1.
                    ssc.setSecurityRemovedStatus(true);
                    break;

                case 5000:  //No message shown
                    break;

                case 5004:  //Security already removed
                       JOptionPane.showMessageDialog(accessControlGroupTab,
                 "Security has already been removed",
                 "HBAnyware Security Configurator",
                  JOptionPane.ERROR_MESSAGE);
                  break;
             
                case 5008:  //Table update failures exist

                    // The shared okButton goes into a fresh panel each time; Swing takes a
                    // component out of its old parent when it is added to a new one, so the button
                    // follows the latest dialog.
                    JPanel buttonPanel1 = new JPanel();
                    buttonPanel1.setLayout(new BorderLayout());
                    buttonPanel1.add(okButton, BorderLayout.EAST);

                    tableUpdateFailureDialog = new TableUpdateFailureDialog(accessControlGroupTab, sscApi);
                    // The dialog is modal with no owner frame, so show blocks this handler until
                    // the OK listener disposes it, and only then does JniSscSyncDiscovery below
                    // run.
                    dialog = new JDialog((Frame)null, "Remove Security", true);
                    
                    Container contentPane1 = dialog.getContentPane();
                    contentPane1.add(tableUpdateFailureDialog, BorderLayout.CENTER);
                    contentPane1.add(buttonPanel1, BorderLayout.SOUTH);
                    dialog.setLocationRelativeTo(ssc);
                    dialog.pack();
                    dialog.show();
                    break;

                default:
                    JOptionPane.showMessageDialog(ssc,
                    Support.sscErrorToString(sscStatus),
                    "HBAnyware Security Configurator",JOptionPane.ERROR_MESSAGE);
                    break;
             }// e/switch
           // Runs after every outcome of a confirmed removal, including errors and after the
           // failure dialog closes, but not when the user declines.
           sscApi.JniSscSyncDiscovery();
           }//e/if
        }});//e/actionPerformed & anonymous class
        /////////////////////////////////////////////////////////////////////////////        


        //OK button
        /////////////////////////////////////////////////////////////////////////////        
        okButton.addActionListener(
            new ActionListener(){public void actionPerformed(ActionEvent e){
             // dialog is whichever failure dialog was built last; the button is only shown inside
             // such a dialog, so the field is set whenever this fires.
             dialog.dispose();
        }});//e/actionPerformed & anonymous class
        /////////////////////////////////////////////////////////////////////////////        

        //Generate New Keys
        /////////////////////////////////////////////////////////////////////////////        
        generateNewKeysButton.addActionListener(
            new ActionListener(){public void actionPerformed(ActionEvent e){
        // Unlike remove security, a confirmed key generation leaves the lists and buttons
        // untouched and does not call JniSscSyncDiscovery.
        if(JOptionPane.showConfirmDialog
            (accessControlGroupTab,
             "Are you sure you want to generate new encryption\n"+
             "keys to be used by the clients and servers?",
             "HBAnyware Security Configurator",JOptionPane.YES_NO_OPTION,
             JOptionPane.QUESTION_MESSAGE)==JOptionPane.YES_OPTION){    
            ssc.setWaitCursor();
            int newKeySscStatus = sscApi.JniSscGenerateNewKeys();
            ssc.setDefaultCursor();
            // Only success, the table-update-failure code and a generic error branch exist here;
            // there is no silent case like the 5000 case of remove security.
            switch(newKeySscStatus){
            case 0:
                JOptionPane.showMessageDialog(accessControlGroupTab,
                "New keys have been successfully generated for all servers.",
                "HBAnyware Security Configurator",JOptionPane.INFORMATION_MESSAGE);
                break; 

            // Builds the same modal failure dialog as the remove-security handler, with a
            // different title.
            case 5008:  //Table update failures exist
                JPanel buttonPanel1 = new JPanel();
                buttonPanel1.setLayout(new BorderLayout());
                buttonPanel1.add(okButton, BorderLayout.EAST);
                tableUpdateFailureDialog = new TableUpdateFailureDialog(accessControlGroupTab,sscApi);
                dialog = new JDialog((Frame)null, "Generate New Keys", true);
                Container contentPane1 = dialog.getContentPane();
                contentPane1.add(tableUpdateFailureDialog, BorderLayout.CENTER);
                contentPane1.add(buttonPanel1, BorderLayout.SOUTH);
                dialog.setLocationRelativeTo(ssc);
                dialog.pack();
                dialog.show();
                break;

            default:
                JOptionPane.showMessageDialog(ssc,
                Support.sscErrorToString(newKeySscStatus),
                "HBAnyware Security Configurator",JOptionPane.ERROR_MESSAGE);
                break;                
            }
        }
        }});//e/actionPerformed & anonymous class
        /////////////////////////////////////////////////////////////////////////////        

        //Restore
        /////////////////////////////////////////////////////////////////////////////        
        restoreButton.addActionListener(
            new ActionListener(){public void actionPerformed(ActionEvent e){
            // Restore returns to the state as loaded or last applied: the checkbox gets the saved
            // value and each host goes back to the list matching its original flags.
            enableSwitchAccessCheckbox.setSelected(enableSwitchAccessOriginal);

            //Servers in the ACG that were originally not in the ACG are removed from the ACG and placed in the Available Servers list.
            int acgServersListModelSize = acgServersListModel.getSize();
            // i advances only when an entry stays, because remove shifts later entries down, while
            // numItemsAnalyzed counts visits so each starting entry is checked once. Example: [A,
            // B, C] with A and C originally unsecure: A is removed at 0, B is kept at 0 so i
            // becomes 1, C is removed at 1, ending after three visits.
            int numItemsAnalyzed = 0;
            for (int i=0; numItemsAnalyzed<acgServersListModelSize; numItemsAnalyzed++){
                Host server = (Host) acgServersListModel.getElementAt(i);
                if (server.wasOriginallyUnsecureServerSystem()){
                    server = (Host) acgServersListModel.remove(i);
                    // Only the current secure flag changes; the original flags that drive restore
                    // and applyChanges are left as they are.
                    server.setSecureServerSystem(false);
                    Support.insertSortedListEntry(server, availableServersListModel);
                }
                else{
                    i++;
                }
            }
            //Servers in the Available Servers list that were originally in the ACG are removed from the Available Servers list and placed in the ACG.
            int availableServersListSize = availableServersListModel.getSize();
            // Same index scheme for the available list; its size is read after the first pass, so
            // hosts that pass just moved in are visited too.
            numItemsAnalyzed = 0;
            for (int i=0; numItemsAnalyzed<availableServersListSize; numItemsAnalyzed++){
                Host server = (Host) availableServersListModel.getElementAt(i);
                if (server.wasOriginallySecureServerSystem()){
                    server = (Host) availableServersListModel.remove(i);
                    server.setSecureServerSystem(true);
                    Support.insertSortedListEntry(server, acgServersListModel);
                }
                else{
                    i++;
                }
            }

            // Restore leaves no pending edits, so apply and restore are disabled and tabs 0 to 2
            // re-enabled; the arrow buttons keep whatever state the selection listeners last gave
            // them.
            ssc.setApplyButtonEnabled(false);
            restoreButton.setEnabled(false);
            ssc.setSscTabSetEnabled(0,true);
            ssc.setSscTabSetEnabled(1,true);
            ssc.setSscTabSetEnabled(2,true);
        }});//e/actionPerformed & anonymous class
        /////////////////////////////////////////////////////////////////////////////        

        //Add
        /////////////////////////////////////////////////////////////////////////////        
        addButton.addActionListener(
            new ActionListener(){public void actionPerformed(ActionEvent e){

            //Get the selected items from the Available Servers List.
            int selectedIndices[] = availableServersList.getSelectedIndices();
            // getSelectedIndices returns indices in ascending order, which the backward loop
            // relies on. Example: selection [1, 3] removes index 3 first, so index 1 still names
            // the same host.
            int selectedIndicesLength = selectedIndices.length;

            if(selectedIndicesLength>0){
                //Remove them one at a time from the back, so the remaining selected indices stay valid.
                for(int i = selectedIndicesLength-1; i>=0; i--){
                    Host server = (Host) availableServersListModel.remove(selectedIndices[i]);
                    // Only the current flag is set; applyChanges and restore detect a pending move
                    // from wasOriginallyUnsecureServerSystem and wasOriginallySecureServerSystem.
                    server.setSecureServerSystem(true);
                    Support.insertSortedListEntry(server, acgServersListModel);
                }
                // A pending edit enables apply and restore and disables tabs 1 and 2, leaving tab
                // 0 enabled until the edit is applied or restored.
                ssc.setApplyButtonEnabled(true);
                restoreButton.setEnabled(true);
                addButton.setEnabled(false);
                ssc.setSscTabSetEnabled(0,true);
                ssc.setSscTabSetEnabled(1,false);
                ssc.setSscTabSetEnabled(2,false); 
            }
        }});//e/actionPerformed & anonymous class
        /////////////////////////////////////////////////////////////////////////////        

        //Remove
        /////////////////////////////////////////////////////////////////////////////        
        removeButton.addActionListener(
            new ActionListener(){public void actionPerformed(ActionEvent e){
            //Get the selected items from the ACG Servers List.
            int selectedIndices[] = acgServersList.getSelectedIndices();
            int selectedIndicesLength = selectedIndices.length;

            if (selectedIndicesLength >0){
                //Remove them one at a time from the back, so the remaining selected indices stay valid.
                for(int i = selectedIndicesLength-1; i>=0 ; i--){
                    Host server = (Host) acgServersListModel.remove(selectedIndices[i]);
                    server.setSecureServerSystem(false);
                    Support.insertSortedListEntry(server, availableServersListModel);
                }
                // Same state change as the add handler: a pending edit with tabs 1 and 2 blocked.
                ssc.setApplyButtonEnabled(true);
                restoreButton.setEnabled(true);
                removeButton.setEnabled(false);
                ssc.setSscTabSetEnabled(0,true);
                ssc.setSscTabSetEnabled(1,false);
                ssc.setSscTabSetEnabled(2,false);
            }
        }});//e/actionPerformed & anonymous class
        /////////////////////////////////////////////////////////////////////////////        

        //Enable Switch Access
        /////////////////////////////////////////////////////////////////////////////        
        enableSwitchAccessCheckbox.addActionListener(
            new ActionListener(){public void actionPerformed(ActionEvent e){
            // Any click counts as a pending edit, even one that sets the box back to its saved
            // value.
            ssc.setApplyButtonEnabled(true);
            restoreButton.setEnabled(true);
            ssc.setSscTabSetEnabled(0,true);
            ssc.setSscTabSetEnabled(1,false);
            ssc.setSscTabSetEnabled(2,false);
        }});//e/actionPerformed & anonymous class
        /////////////////////////////////////////////////////////////////////////////        

        /////////////////////////////////////////////////////////////////////////////        
        acgServersList.addListSelectionListener(
            new ListSelectionListener(){public void valueChanged(ListSelectionEvent e){
            //If an item is selected, then the remove button is enabled.
            if(acgServersList.getSelectedIndices().length>0)removeButton.setEnabled(true);
            //Otherwise, the remove button is disabled.
            else removeButton.setEnabled(false);
        }});//e/valueChanged & anonymous class
        /////////////////////////////////////////////////////////////////////////////        

        /////////////////////////////////////////////////////////////////////////////        
        availableServersList.addListSelectionListener(
            new ListSelectionListener(){public void valueChanged(ListSelectionEvent e){
            //If an item is selected, then the add button is enabled.
            if(availableServersList.getSelectedIndices().length>0)addButton.setEnabled(true);
            //Otherwise, the add button is disabled.
            else addButton.setEnabled(false);
        }});//e/valueChanged & anonymous class
        /////////////////////////////////////////////////////////////////////////////        

        //Layout Related Settings
        /////////////////////////////////////////////////////////////////////////////        
        JScrollPane listScrollPane1 = new JScrollPane(acgServersList);
        new JPanel().add(listScrollPane1);
        // Both list panes request 240 by 289 pixels; the GridBag fill of BOTH in the editable
        // layout may stretch them.
        listScrollPane1.setPreferredSize(new Dimension(240,289));
        listScrollPane1.getViewport().setBackground(Color.white);
        listScrollPane1.setBorder(BorderFactory.createLoweredBevelBorder());
        // The group list turns white only in the editable layout, chosen by the same test used
        // below: the API reports this system as the MSC, or the security state equals 5004.
        if(sscApi.JniSscIsMSC() || sscApi.JniSscSecurityState() == 5004 ){
            acgServersList.setBackground(Color.white);
        }

        JScrollPane listScrollPane2 = new JScrollPane(availableServersList);
        new JPanel().add(listScrollPane2);
        listScrollPane2.setPreferredSize(new Dimension(240,289));
        listScrollPane2.getViewport().setBackground(Color.white);
        listScrollPane2.setBorder(BorderFactory.createLoweredBevelBorder());
        availableServersList.setBackground(Color.white);

        JPanel panel1 = new JPanel();
        // One row of four equal cells with 5-pixel gaps: the two action buttons plus two blank
        // labels, which holds the buttons to half the row width.
        panel1.setLayout(new GridLayout(1, 4, 5, 5));
        panel1.add(removeSecurityButton);
        panel1.add(generateNewKeysButton);
        panel1.add(blankLabel1);
        panel1.add(blankLabel2);

        JPanel panel2 = new JPanel();
        panel2.add(enableSwitchAccessCheckbox);
        panel2.add(enableSwitchAccessLabel);

        JPanel panel3 = new JPanel();
        panel3.setLayout(new BorderLayout());
        panel3.add(panel2, BorderLayout.WEST);
        panel3.add(restoreButton, BorderLayout.EAST);

        // Stacks the add arrow above the remove arrow for the column between the two lists.
        JPanel panel4 = new JPanel();
        panel4.setLayout(new BorderLayout());
        panel4.add(addButton, BorderLayout.NORTH);
        panel4.add(removeButton, BorderLayout.SOUTH);

        JSeparator hbar1 = new JSeparator(JSeparator.HORIZONTAL);

        GridBagLayout gridbagLayout1 = new GridBagLayout();
        GridBagConstraints gridbagConstraints1 = new GridBagConstraints();
        setLayout(gridbagLayout1);
        // One constraints object is reused for every add call, so each later step changes only the
        // fields it needs and every other field carries over to the next component.
        gridbagConstraints1.anchor = GridBagConstraints.WEST;
        gridbagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridbagConstraints1.weightx = 100;
        gridbagConstraints1.weighty = 100;
        
        // Editable layout: button row, separator and checkbox row span three columns, then the two
        // labels, then the lists in columns 0 and 2 with the arrows in column 1.
        if(sscApi.JniSscIsMSC() || sscApi.JniSscSecurityState() == 5004 ){

            gridbagConstraints1.insets = new Insets(10,10,3,10);
            gridbagConstraints1.gridx = 0; gridbagConstraints1.gridy = 0; gridbagConstraints1.gridwidth = 3;
            add(panel1, gridbagConstraints1);
            gridbagConstraints1.gridy = 1; gridbagConstraints1.insets = new Insets(3,10,3,10);
            add(hbar1, gridbagConstraints1);
            gridbagConstraints1.gridy = 2;
            add(panel3, gridbagConstraints1);
            gridbagConstraints1.gridy = 3; gridbagConstraints1.fill = GridBagConstraints.NONE;
            gridbagConstraints1.insets = new Insets(10,15,0,10); gridbagConstraints1.weighty = 0.0;
            add(accessControlGroupServersLabelMSC, gridbagConstraints1);
            gridbagConstraints1.gridx = 2;
            add(availableServersLabel, gridbagConstraints1);
            // Each list spans rows 4 to 6 while the arrow panel sits in row 5, which keeps the
            // arrows near the middle of the lists.
            gridbagConstraints1.gridy = 4; gridbagConstraints1.gridx = 0; gridbagConstraints1.gridwidth = 1; gridbagConstraints1.gridheight = 3; gridbagConstraints1.fill = GridBagConstraints.BOTH; gridbagConstraints1.insets = new Insets(0,10,10,10); gridbagConstraints1.weighty = 100.0;
            add(listScrollPane1, gridbagConstraints1);
            gridbagConstraints1.gridx = 2;
            add(listScrollPane2, gridbagConstraints1);
            gridbagConstraints1.gridx = 1; gridbagConstraints1.gridy = 5; gridbagConstraints1.gridheight = 1; gridbagConstraints1.fill = GridBagConstraints.HORIZONTAL; gridbagConstraints1.insets = new Insets(10,10,10,10);
            add(panel4, gridbagConstraints1);
        }//e/if MSC or security already removed
        else{
            // Otherwise only the explanatory label and the group list are placed; the action
            // buttons, checkbox and available list are built and wired but never added.
            gridbagConstraints1.insets = new Insets(10,10,0,10);
            gridbagConstraints1.gridx = 0; gridbagConstraints1.gridy = 0; gridbagConstraints1.fill = GridBagConstraints.NONE; gridbagConstraints1.weightx = 0.0; gridbagConstraints1.weighty = 0.0;
            add(accessControlGroupServersLabelNonMSC, gridbagConstraints1);
            gridbagConstraints1.fill = GridBagConstraints.BOTH; gridbagConstraints1.weightx = 100; gridbagConstraints1.weighty = 100.0; gridbagConstraints1.gridy = 1; gridbagConstraints1.insets = new Insets(0,10,10,10);
            add(listScrollPane1, gridbagConstraints1);
        }//e/else non-MSC
        /////////////////////////////////////////////////////////////////////////////        
    }//e/constructor

    /**
     * Installs a BorderLayout, which the constructor later replaces with a GridBagLayout.
     */
    private void initComponents()
    {
        setLayout(new BorderLayout());
    }        

    /**
     * Creates new ArrayList objects on every call, so applyChanges can call it to reload after
     * sending its changes.
     */
    public void initializeSscData()
    {
        //This method initializes the tab with current data from the discovered host.
        //The components are populated by calling methods on the JNI interface, which gets current data from
        //the discovered server.  The restoreButton may be triggered to rollback changes.

        //Change the mouse cursor to the hour glass.  Change it back when finished.
        ssc.setWaitCursor();
        //Get Switch Access data by calling JNI interface
        enableSwitchAccessOriginal = sscApi.JniSscIsSwitchAccessEnabled();
        // The loaded value becomes the baseline that restore puts back.
        enableSwitchAccessCheckbox.setSelected(enableSwitchAccessOriginal);

        //Get ACG and Available Servers list. 
        acgServers = new ArrayList();
        availableServers = new ArrayList();
        // The JNI calls fill the passed lists in place with Host objects.
        sscApi.JniSscGetAcgServers(acgServers);
        sscApi.JniSscGetUnsecureServers(availableServers);

        // Clearing first makes repeated calls replace the displayed entries instead of appending
        // to them.
        acgServersListModel.clear();
        int acgServersSize = acgServers.size();
        for (int i=0; i < acgServersSize; i++)
        {
          Host server = (Host) acgServers.get(i);

          // The API and owner are queried again for every host. Example: on a system that is not
          // the MSC, with security not removed and state not 5004, a backup MSC gives each host
          // context 7 and any other system gives 4; in every other case each host gets 1.
          if(!sscApi.JniSscIsMSC() && !ssc.wasSecurityRemoved()
           && sscApi.JniSscSecurityState() != 5004 )
          {
              if(sscApi.JniSscIsBackupMSC()){
                  server.setApplicationContext(7);
              }
              else{
                  //Not the MSC and not a backup MSC
                  server.setApplicationContext(4);
              }
          }
          else{
              server.setApplicationContext(1);
          }
          Support.insertSortedListEntry(server, acgServersListModel);
        }//e/for

        availableServersListModel.clear();
        int availableServersSize = availableServers.size();
        for (int i=0; i < availableServersSize; i++)
        {
          Host server = (Host) availableServers.get(i);

          // Same context rule as for the group list above.
          if(!sscApi.JniSscIsMSC() && !ssc.wasSecurityRemoved()
           && sscApi.JniSscSecurityState() != 5004 )
          {
              if(sscApi.JniSscIsBackupMSC()){
                  server.setApplicationContext(7);
              }
              else{
                  //Not the MSC and not a backup MSC
                  server.setApplicationContext(4);
              }
          }
          else{
              server.setApplicationContext(1);
          }
          Support.insertSortedListEntry(server, availableServersListModel);
        }//e/for

        // The rebuilt lists start with no selection, so both arrows are disabled; restore is left
        // as the caller set it.
        addButton.setEnabled(false);
        removeButton.setEnabled(false);

        //Change the mouse cursor back to the default mouse setting.
        ssc.setDefaultCursor();
    }//e/initializeSscData()
    
    /**
     * Commits pending edits in order: switch access first, then one JNI call per moved host, then
     * a reload from the API and a reset of the buttons and tabs.
     */
    public void applyChanges()
    {
        //This method is used to apply user changes by calling SSC API.

        //Suport for Switch Access
        enableSwitchAccessOriginal = enableSwitchAccessCheckbox.isSelected();
        // The saved value is updated before the call is made, so a later restore returns to the
        // applied setting.
        sscApi.JniSscEnableSwitchAccess(enableSwitchAccessOriginal);
                
        //Loop through the ACG Servers List.  If a server was originally not in the ACG list, then
        //add it to the ACG and make the change permanent.
        int numItems = acgServersListModel.getSize();
        // Hosts whose original flag says unsecure were moved in by the user; every other host in
        // this list already belonged to the group and needs no call.
        for (int i=0; i<numItems; i++){
            int sscStatus;
            Host server = (Host) acgServersListModel.getElementAt(i);
            if (server.wasOriginallyUnsecureServerSystem()){
                sscStatus = sscApi.JniSscAddServerToACG(server.getSystemHandle());
                switch (sscStatus){
                case 0:
                    // On success the host's changes are made permanent; on failure an error box is
                    // shown for that host and the loop carries on with the next one.
                    server.makeChangesPermanent();
                    break;
                default:
                    JOptionPane.showMessageDialog(ssc,
                    Support.sscErrorToString(sscStatus),
                    "HBAnyware Security Configurator",JOptionPane.ERROR_MESSAGE);
                    break;
                }
            }
        }
        
        //Loop through the Available Servers List.  If a server was originally in the ACG list, then
        //remove it from the ACG and make the change permanent.
        numItems = availableServersListModel.getSize();
        // The mirror pass removes from the group each host that started in it but now sits in the
        // available list.
        for (int i=0; i<numItems; i++){
            int sscStatus;
            Host server = (Host) availableServersListModel.getElementAt(i);
            if (server.wasOriginallySecureServerSystem()){
                sscStatus = sscApi.JniSscRemoveServerFromACG(server.getSystemHandle());
                switch (sscStatus){
                case 0:
                    server.makeChangesPermanent();
                    break;
                default:
                    JOptionPane.showMessageDialog(ssc,
                    Support.sscErrorToString(sscStatus),
                    "HBAnyware Security Configurator",JOptionPane.ERROR_MESSAGE);
                    break;
                }
            }
        }
        // The reload rebuilds both lists from what the API now reports rather than from the edited
        // models.
        initializeSscData();
        // With the edits sent, apply and restore are disabled and tabs 0 to 2 are re-enabled.
        restoreButton.setEnabled(false);
        ssc.setApplyButtonEnabled(false); 
        ssc.setSscTabSetEnabled(0,true);
        ssc.setSscTabSetEnabled(1,true);
        ssc.setSscTabSetEnabled(2,true);
    }//e/applyChanges()
}//e/AccessControlGroupTab
