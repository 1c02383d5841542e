import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.DefaultMutableTreeNode;

class AsgDialog extends JPanel {

    JLabel asgNameLabel = new JLabel("Access Sub-Group Name (31 chars. max):");
    JLabel asgClientSystemLabel = new JLabel("Access Sub-Group Client System:");
    JLabel reservedIndicesLabel = new JLabel("Number of Indices reserved for this Access Sub-Group:");
    JTextField asgNameField = new JTextField(25);
    JComboBox clientComboBox = new JComboBox();
    JComboBox reservedIndicesBox = new JComboBox();
    JLabel blankLabel1 = new JLabel(" ");
    JLabel blankLabel2 = new JLabel(" ");

    AccessSubGroupTab accessSubGroupTab;
    long parentAsgHandle;
    Asg asg;
    Host client;
    DefaultListModel reservedIndicesListModel;
    int mode;
    SscApiJni sscApi;

    private Cursor defaultCursor;
    private Cursor waitCursor;

    /*
    * AsgDialog: This displays a panel to allow the user to
    *            add or modify an access sub group.
    */
    public AsgDialog(
        AccessSubGroupTab accessSubGroupTab,
        long parentAsgHandle,
        Asg asg,
        int mode, SscApiJni sscApi)
    {
        this.accessSubGroupTab = accessSubGroupTab;
        this.parentAsgHandle = parentAsgHandle;
        this.asg = asg;
        this.sscApi = sscApi;
        this.mode = mode; // 1 asg to add, 2: asg to modify

        if (this.asg==null) {
            return;
        }

        //===========================================================
        // Register document listener for the asgNameField
        //===========================================================
        AsgDialogListener asgDialogListener = new AsgDialogListener();
        asgNameField.getDocument().addDocumentListener(asgDialogListener);

        //==============================================
        // Set the default and wait cursors
        //==============================================
        defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
        waitCursor = new Cursor(Cursor.WAIT_CURSOR);
        setCursor(waitCursor);

        //============================
        // Init the changed flag
        //============================
        this.asg.setChanged(false);

        //====================================================================
        // Set the new values to the current values before they are modified
        //====================================================================
        this.asg.setAsgNameNew(this.asg.getAsgName());
        this.asg.setAsgClientNameNew(this.asg.getAsgClientName());
        this.asg.setAsgReservedIndicesNew(this.asg.getAsgFreeIndexCount());

        //=========================================================================
        // Set the asgNameField and clientComboBox backgrounds to be white in color
        //=========================================================================
        asgNameField.setBackground(Color.white);
        clientComboBox.setBackground(Color.white);
        reservedIndicesBox.setBackground(Color.white);

        //===========================================
        // Create the GUI interface for the panel
        //===========================================

        // Create the panel to contain the asgNameLabel asgNameField, reservedIndicesLabel
        // reservedIndicesBox, and the asgClientSystemsComboBox
        JPanel panel = new JPanel();
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        // Set the layout manager of the panel to be a gridbag layout
        panel.setLayout(gb);

        // Set anchor to be west
        c.anchor = GridBagConstraints.WEST;

        //==================================
        // Add the asgNameLabel to the panel
        //==================================

        // Set fill to be none, so it doesnt fill horizontally
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0D;
        c.weighty = 0.0D;

        // Set the insets
        c.insets = new Insets(10, 10, 0, 10);

        // Add as cell (0,0)
        c.gridx = 0;
        c.gridy = 0;
        panel.add(asgNameLabel, c);

        //==================================
        // Add the asgNameField to the panel
        //==================================

        // Set fill to be horizontal, so it fills horizontally
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 100;

        // Set the insets
        c.insets = new Insets(0, 10, 10, 10);

        // Add as cell (0,1)
        c.gridy = 1;
        panel.add(asgNameField, c);

        //===============================================
        // Add the asgClientSystemLabel to the panel
        //===============================================

        // Set fill to be none, so it doesnt fill horizontally
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;

        // Set the insets
        c.insets = new Insets(10, 10, 0, 10);

        // Add as cell (0,2)
        c.gridy = 2;
        panel.add(asgClientSystemLabel, c);

        //==============================================
        // Add the clientComboBox to the panel
        //==============================================

        // Set fill to be horizontal, so it fills horizontally
        // set weightx to be greater than zero, so the box grows with the frame
        c.weightx = 100;
        c.fill = GridBagConstraints.HORIZONTAL;

        // Set the insets
        c.insets = new Insets(0, 10, 10, 10);

        // Add as cell (0,3)
        c.gridy = 3;
        panel.add(clientComboBox, c);

        // Set the insets
        c.insets = new Insets(10, 10, 0, 10);

        // Add as cell (0,4)
        c.gridy = 4;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        panel.add(reservedIndicesLabel, c);

        // Add as cell (0,5)
        c.gridy = 5;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 100;

        // Set the insets
        c.insets = new Insets(0, 10, 10, 10);
        panel.add(reservedIndicesBox, c);

        // Cell (0,7)
        c.gridy = 7;

        // Set the insets
        c.insets = new Insets(10, 10, 10, 10);
        c.fill = GridBagConstraints.HORIZONTAL;

        // set weightx to be greater than zero, so the box grows with the frame
        c.weightx = 100;
        this.add(panel);

        //======================================
        // Show the asg name in the text box.
        //======================================
        asgNameField.setText(asg.getAsgName());

        //=====================================================================
        // Toggle the "OK" button depending on whether an asg name exists or not.
        //=====================================================================
        if (asg.getAsgName().length() == 0) {
            accessSubGroupTab.setOkButtonEnabled(false);
        } else {
            accessSubGroupTab.setOkButtonEnabled(true);
        }

        int currentAsgFreeIndexCount = 0;
        int currentAsgUsedIndexCount = 0;
        int parentAsgFreeIndexCount = sscApi.JniSscGetFreeIndexCount(parentAsgHandle);
        sscApi.JniSscGetUsedIndexCount(parentAsgHandle);
        if (mode == 2) {
            currentAsgFreeIndexCount = sscApi.JniSscGetFreeIndexCount(asg.getAsgHandle());
            currentAsgUsedIndexCount = sscApi.JniSscGetUsedIndexCount(asg.getAsgHandle());
        }
        int assignableIndexCount = parentAsgFreeIndexCount+currentAsgFreeIndexCount+currentAsgUsedIndexCount;
        int assignedIndexCount = currentAsgUsedIndexCount;
        // a new asg leaves one index fewer assignable
        if (mode == 1) {
            assignableIndexCount--;
        }
        //if this is an MSC, the root asg can only have a max of 50 free indices
        if (sscApi.JniSscIsMSC() && parentAsgHandle==0 && assignableIndexCount > 50) {
            assignableIndexCount = 50;
        }
        for (int x=assignedIndexCount; x<=assignableIndexCount; x++) {
            reservedIndicesBox.addItem(Integer.toString(x));
        }
        if (mode == 2) {
            reservedIndicesBox.setSelectedIndex(currentAsgFreeIndexCount+currentAsgUsedIndexCount-assignedIndexCount);
        }
        else {
            reservedIndicesBox.setSelectedIndex((assignableIndexCount-assignedIndexCount)/2);
        }

        //===========================
        // Fetch the server list
        //===========================
        ArrayList serverList = asg.getAsgServerList();

        //===========================================
        // Add the servers to the clientcombobox.
        //===========================================
        for (int i=0; i<serverList.size(); i++) {
            Host server = (Host)serverList.get(i);
            //====================================================
            // dont add this host if it has been assigned to a
            // child asg
            //====================================================
            if (!sscApi.JniSscIsClientInChildAsg(0, server.getSystemHandle())) {
                Support.insertSortedComboBoxEntry(server, clientComboBox);
            }
        }
        if (mode == 2) {
            //====================================================
            // if modifying an existing, add available servers
            // to be assigned and DO NOT select any of them
            //=====================================================
            ArrayList availableServerList = asg.getAvailableServerList();
            for (int i=0; i<availableServerList.size(); i++) {
                //====================================================
                // dont add this host if it has been assigned to a
                // child asg
                //====================================================
                Host server = (Host)availableServerList.get(i);
                if (!sscApi.JniSscIsClientInChildAsg(0, server.getSystemHandle())) {
                    Support.insertSortedComboBoxEntry(server, clientComboBox);
                }
            }
            //=========================================================
            // Add the current client of this asg to the
            // clientComboBox, and select its entry so its displayed
            //=========================================================
            client = new Host();
            client.setSystemName(asg.getAsgClientName());
            client.setSystemHandle(asg.getAsgClientHandle());
            int index = Support.insertSortedComboBoxEntry(client, clientComboBox);
            clientComboBox.setSelectedIndex(index);
        }
        else if (clientComboBox.getItemCount() > 0) {
            //====================================================
            // Select the first entry in the clientComboBox
            // if there are any entries in the clientComboBox
            //====================================================
            clientComboBox.setSelectedIndex(0);
        }
        //======================================================
        // Reset the cursor back to the default cursor
        //======================================================
        setCursor(defaultCursor);

    }

    /**
    * AsgDialogListener: enables the "OK" button only while an asg name is entered.
    */
    class AsgDialogListener implements DocumentListener {

        //==================================================================================
        // insertUpdate: Invoked when an edit to a document results in the insertion of text
        //==================================================================================
        public void insertUpdate(DocumentEvent e) {
            if (asgNameField.getText().length() > 0) {
                accessSubGroupTab.setOkButtonEnabled(true);
            } else {
                accessSubGroupTab.setOkButtonEnabled(false);
            }
        }

        //=============================================================================================
        // removeUpdate: Invoked when an edit to a document results in the removal of one or more chars
        //=============================================================================================
        public void removeUpdate(DocumentEvent e) {
            if (asgNameField.getText().length() > 0) {
                accessSubGroupTab.setOkButtonEnabled(true);
            } else {
                accessSubGroupTab.setOkButtonEnabled(false);
            }
        }

        //=================================================================================================================
        // changedUpdate: Invoked when a set of changes results in a change to the attributes of the document. (Attributes
        // may represent things like font name, color, and line spacing. A document may express a set of changes as a
        // single attribute change or multiple attribute changes.)
        //=================================================================================================================
        public void changedUpdate(DocumentEvent e) {
            if (asgNameField.getText().length() > 0) {
                accessSubGroupTab.setOkButtonEnabled(true);
            } else {
                accessSubGroupTab.setOkButtonEnabled(false);
            }
        }
    }

    public boolean saveSettings() {
        //============================================================
        // Set the new asg name to have the value of the name
        // entered by the user
        //============================================================
        asg.setAsgNameNew(asgNameField.getText());
        asg.setChanged(true);

        //==================================================================
        // Set the user-friendly name and handle of the
        // asg client to be the name and handle of
        // the selected fchost that was assigned to the asg
        //==================================================================
        if (clientComboBox.getItemCount() > 0) {
            asg.setAsgClientNameNew(((Host)clientComboBox.getSelectedItem()).getSystemName());
            asg.setAsgClientHandleNew(((Host)clientComboBox.getSelectedItem()).getSystemHandle());
        }

        //============================================================
        // Set the new asg reserved indices count to have the reserved indices
        // count selected by the user.
        //============================================================
        asg.setAsgReservedIndicesNew(Integer.parseInt(reservedIndicesBox.getSelectedItem().toString()));


        //============================================================
        // Update the ASG information in the secure configuration to
        // reflect the name of this container asg, and the # of
        // parent indices it now has been allocated from the parent asg
        //============================================================
        if (mode == 1) {
            //=======================================================
            // If creating an ASG, make sure asg name is not already
            // in the asg
            //=======================================================
            ArrayList childAsgList = new ArrayList();
            sscApi.JniSscGetChildAsgs(parentAsgHandle, childAsgList);
            for (int i=0; i<childAsgList.size(); i++) {
                Asg localAsg = (Asg)childAsgList.get(i);
                if (asgNameField.getText().equals(localAsg.getAsgName())) {
                    JOptionPane.showMessageDialog(this, "An ASG with the name " + asgNameField.getText() + " is already defined.",
                    "HBAnyware Security Configurator",
                    JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            asg.setAsgName(asg.getAsgNameNew());
            asg.setAsgClientName(asg.getAsgClientNameNew());
            asg.setAsgClientHandle(asg.getAsgClientHandleNew());
            asg.setAsgReservedIndices(asg.getAsgReservedIndicesNew());
            int status = sscApi.JniSscCreateAsg(parentAsgHandle, asg);
            switch (status) {
                case 0:
                {
                    asg.setAsgServerList(new ArrayList());
                    asg.setAvailableServerList(new ArrayList());
                    DefaultMutableTreeNode newChildNode = new DefaultMutableTreeNode(asg);
                    accessSubGroupTab.SortAndInsertChildNodeUnderCurrentlySelectedNode(newChildNode);
                    accessSubGroupTab.SelectSpecificAsgNode(newChildNode);
                    return true;
                }
                default: {
                    JOptionPane.showMessageDialog(this, Support.sscErrorToString(status),
                            "HBAnyware Security Configurator",
                            JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }
        else {
            if (!asg.getAsgName().equals(asg.getAsgNameNew())) {
                //========================================================
                // If the asg name has not been changed do NOT rename it.
                // Also, dont check for its existence among the child asgs,
                // ifyou did, you KNOW you'd find it!
                //========================================================
                ArrayList childAsgList = new ArrayList();
                sscApi.JniSscGetChildAsgs(parentAsgHandle, childAsgList);
                for (int i=0; i<childAsgList.size(); i++) {
                    Asg localAsg = (Asg)childAsgList.get(i);
                    if (asg.getAsgNameNew().equals(localAsg.getAsgName())) {
                        JOptionPane.showMessageDialog(this, "An ASG with the name " + asg.getAsgNameNew() + " is already defined.",
                        "HBAnyware Security Configurator",
                        JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                int status = sscApi.JniSscRenameAsg(asg.getAsgHandle(), asg.getAsgNameNew());
                switch (status) {
                    case 0:
                    {
                        asg.setAsgName(asg.getAsgNameNew());
                        break;
                    }
                    default: {
                        JOptionPane.showMessageDialog(this, Support.sscErrorToString(status),
                                "HBAnyware Security Configurator",
                                JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
            if (!asg.getAsgClientName().equals(asg.getAsgClientNameNew())) {
                //========================================================
                // If the asg client name has not been changed
                // do NOT rename it.
                //========================================================
                int status = sscApi.JniSscAssignNewClient(asg.getAsgHandle(), asg.getAsgClientHandleNew());
                switch (status) {
                    case 0:
                    {
                        asg.setAsgClientName(asg.getAsgClientNameNew());
                        asg.setAsgClientHandle(asg.getAsgClientHandleNew());
                        break;
                    }
                    default: {
                        JOptionPane.showMessageDialog(this, Support.sscErrorToString(status),
                                "HBAnyware Security Configurator",
                                JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
            if (asg.getAsgReservedIndices() != asg.getAsgReservedIndicesNew()) {
                //========================================================
                // If the number of indices reserved for this asg has not
                // been changed, do not attempt to change it
                //========================================================
                int status = sscApi.JniSscModifyReservedIndexCount(asg);
                switch (status) {
                    case 0:
                    {
                        asg.setAsgReservedIndices(asg.getAsgReservedIndicesNew());
                        break;
                    }
                    default: {
                        JOptionPane.showMessageDialog(this, Support.sscErrorToString(status),
                                "HBAnyware Security Configurator",
                                JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
        }

        //==========================================================
        // Select the node in the tree if was the last selected node
        //==========================================================
        accessSubGroupTab.SelectSpecificAsgNode(accessSubGroupTab.currentlySelectedNode);
        return true;
    }
}
