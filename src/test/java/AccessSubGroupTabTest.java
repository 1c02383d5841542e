/*
 * Checks the Access Sub-Groups tab: the ASG tree, the client, servers and icons shown for the
 * selected node, the New, Edit and Delete dialogs and their refusals, server moves with Restore
 * and Apply, and the question asked when leaving an ASG with unsaved moves. openAsgTab starts the
 * program and keeps the tab and its tree in fields, which the tests then drive by node name. The
 * helpers touch Swing components only through onEdt. An asg line reads index, parent, client
 * system number, reserved count and name: choosing uranus, system 7, and 3 gives "asg 24 0 7 3
 * Marketing".
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;

import org.junit.Test;

/** Jobs 8 to 12: the Access Sub-Groups tab. */
public class AccessSubGroupTabTest extends SscDriver {

    /**
     * Set by openAsgTab, which each test calls first.
     */
    AccessSubGroupTab asgs;
    JTree tree;

    void openAsgTab(String... fabricLines) throws Exception {
        open(fabricLines);
        asgs = tab("Access Sub-Groups");
        // find walks the tab depth first and returns the first JTree it meets.
        tree = find(asgs, JTree.class, t -> true);
    }

    /**
     * Matches items by toString; with no match the selection is left as it was, and with several
     * the last one wins.
     */
    void choose(JComboBox box, String item) throws Exception {
        onEdt(() -> {
            for (int i = 0; i < box.getItemCount(); i++)
                if (box.getItemAt(i).toString().equals(item))
                    box.setSelectedIndex(i);
            return null;
        });
    }

    /**
     * newAsgIsCreatedAndSelected expects the dialog's OK button to become enabled once this text
     * is set.
     */
    void name(String name) throws Exception {
        onEdt(() -> {
            asgs.asgDialog.asgNameField.setText(name);
            return null;
        });
    }

    /**
     * Asks the list's renderer for the row's component, unselected and unfocused, and reads the
     * icon from it as a JLabel.
     */
    Object icon(JList list, String name) throws Exception {
        int index = names(list).indexOf(name);
        return onEdt(() -> ((JLabel) list.getCellRenderer().getListCellRendererComponent(list,
            list.getModel().getElementAt(index), index, false, false)).getIcon());
    }

    @Test
    public void theTreeAndTheSelectedAsgsClientAndServers() throws Exception {
        openAsgTab(fabric());
        assertEquals(Arrays.asList("Access Sub-Groups", "Engineering", "Design", "Laboratory", "Testing"),
            rows(tree));
        assertEquals("Engineering", selectedNode(tree));
        // Engineering's client is system 3, earth, and its servers 4 and 5 are mars and jupiter;
        // earth also appears among the available servers.
        assertEquals("earth", asgs.asgClientTextField.getText());
        assertEquals(Arrays.asList("jupiter", "mars"), names(asgs.asgServersList));
        assertEquals(Arrays.asList("earth", "mercury", "saturn", "uranus", "venus"),
            names(asgs.availableServersList));
        // jupiter: a server of the child Design and the client of Testing; mars: Design's client
        assertEquals(asgs.serverListRenderer.hostIcon5, icon(asgs.asgServersList, "jupiter"));
        assertEquals(asgs.serverListRenderer.hostIcon7, icon(asgs.asgServersList, "mars"));
        // uranus is neither a server nor a client of any ASG in FABRIC.
        assertEquals(asgs.serverListRenderer.hostIcon1, icon(asgs.availableServersList, "uranus"));

        // Laboratory's client is saturn, system 6, which is offline in FABRIC; the test expects an
        // empty client, no servers although asg 22 has server 5, and New, Edit and Delete
        // disabled.
        selectNode(tree, "Laboratory");
        assertEquals("", asgs.asgClientTextField.getText());
        assertEquals(Arrays.asList(), names(asgs.asgServersList));
        assertFalse(asgs.newButton.isEnabled() || asgs.editButton.isEnabled() || asgs.deleteButton.isEnabled());

        // a label edited in place would leave the node without its ASG
        onEdt(() -> {
            tree.startEditingAtPath(tree.getPathForRow(2));
            return tree.stopEditing();
        });
        // Leaving Design and coming back shows that it still has its ASG, with mars as client.
        selectNode(tree, "Engineering");
        selectNode(tree, "Design");
        assertEquals("mars", asgs.asgClientTextField.getText());
    }

    @Test
    public void newAsgIsCreatedAndSelected() throws Exception {
        openAsgTab(fabric());
        // New from the root makes a top-level ASG; it is written with index 24, after the 20 to 23
        // already in FABRIC, and parent 0.
        selectNode(tree, "Access Sub-Groups");
        click(asgs.newButton);
        assertEquals("Add Access Sub Group", dialog().getTitle());
        assertFalse(asgs.okButton.isEnabled());
        name("Marketing");
        assertTrue(asgs.okButton.isEnabled());
        choose(asgs.asgDialog.clientComboBox, "uranus");
        choose(asgs.asgDialog.reservedIndicesBox, "3");
        answer("OK");
        assertEquals("Marketing", selectedNode(tree));
        assertEquals("uranus", asgs.asgClientTextField.getText());
        assertTrue(fabricFile().contains("asg 24 0 7 3 Marketing\n"));
    }

    @Test
    public void newAsgRefusalsGiveTheirMessages() throws Exception {
        openAsgTab(fabric());
        selectNode(tree, "Testing");
        click(asgs.newButton);
        // New from Testing and from Design is each refused with a single message.
        assertEquals(Strings.NO_MORE_INDICES, answer("OK"));

        selectNode(tree, "Design");
        click(asgs.newButton);
        assertEquals(Strings.MESSAGE_NO_CLIENTS_AVAILABLE, answer("OK"));

        selectNode(tree, "Access Sub-Groups");
        click(asgs.newButton);
        // A duplicate name and then a name of exactly 32 characters are each refused while the
        // dialog stays open, so Cancel still has to close it and nothing reaches the file.
        name("Engineering");
        click(asgs.okButton);
        assertEquals("An ASG with the name Engineering is already defined.", answer("OK"));
        name("A name of thirty-two characters.");
        click(asgs.okButton);
        assertEquals(Strings.ASGNAME_TOO_LONG, answer("OK"));
        answer("Cancel");
        assertFalse(fabricFile().contains("thirty-two"));
    }

    @Test
    public void editAsgRenamesItAndAssignsItsClientAndReservedCount() throws Exception {
        openAsgTab(fabric("asg 24 0 2 10 Zoo")); // no index left free
        // Edit preloads Engineering's client earth and reserved count 5 from "asg 20 0 3 5
        // Engineering"; the result keeps index 20 and parent 0 with client 7 and count 3.
        click(asgs.editButton);
        assertEquals("Edit Access Sub Group", dialog().getTitle());
        assertEquals("earth", asgs.asgDialog.clientComboBox.getSelectedItem().toString());
        assertEquals("5", asgs.asgDialog.reservedIndicesBox.getSelectedItem());
        name("Research");
        choose(asgs.asgDialog.clientComboBox, "uranus");
        choose(asgs.asgDialog.reservedIndicesBox, "3");
        answer("OK");
        assertEquals("Research", selectedNode(tree));
        assertEquals("uranus", asgs.asgClientTextField.getText());
        assertTrue(fabricFile().contains("asg 20 0 7 3 Research\n"));
    }

    @Test
    public void deleteAsgAfterTheQuestionReselectsTheTree() throws Exception {
        openAsgTab(fabric());
        selectNode(tree, "Design");
        click(asgs.deleteButton);
        assertEquals(Strings.QUERY_DELETE_ASG, answer("Yes"));
        assertEquals(Arrays.asList("Access Sub-Groups", "Engineering", "Laboratory", "Testing"), rows(tree));
        // After Design goes, the selection moves to Laboratory, the row that followed it.
        assertEquals("Laboratory", selectedNode(tree));
        assertFalse(fabricFile().contains("Design"));

        selectNode(tree, "Testing");
        click(asgs.deleteButton);
        // Testing's parent Laboratory has offline saturn as client, and the question differs
        // accordingly; afterwards the test expects only the root and Engineering rows, with
        // Engineering selected.
        assertEquals(Strings.QUERY_DELETE_ASG_PARENT_OFFLINE, answer("Yes"));
        assertFalse(fabricFile().contains("Testing"));
        assertEquals(Arrays.asList("Access Sub-Groups", "Engineering"), rows(tree));
        assertEquals("Engineering", selectedNode(tree));
    }

    @Test
    public void serversMoveAndRestoreThenApply() throws Exception {
        openAsgTab(fabric());
        select(asgs.availableServersList, "uranus");
        click(asgs.addButton);
        select(asgs.asgServersList, "mars");
        click(asgs.removeButton);
        assertEquals(Arrays.asList("jupiter", "uranus"), names(asgs.asgServersList));
        click(asgs.restoreButton);
        assertEquals(Arrays.asList("jupiter", "mars"), names(asgs.asgServersList));

        select(asgs.availableServersList, "uranus");
        click(asgs.addButton);
        select(asgs.asgServersList, "mars");
        click(asgs.removeButton);
        click(button("Apply"));
        // Apply adds server 7, uranus, to ASG 20 and drops server 4, mars.
        assertTrue(fabricFile().contains("server 20 7\n"));
        assertFalse(fabricFile().contains("server 20 4\n"));
    }

    @Test
    public void leavingAnAsgWithUnsavedMovesAsks() throws Exception {
        openAsgTab(fabric());
        select(asgs.availableServersList, "uranus");
        click(asgs.addButton);
        selectNode(tree, "Design");
        // Leaving Engineering with the pending uranus asks a question naming it; Cancel keeps
        // Engineering selected and the move pending.
        assertTrue(answer("Cancel").contains("Sub-Group 'Engineering'"));
        assertEquals("Engineering", selectedNode(tree));
        assertEquals(Arrays.asList("jupiter", "mars", "uranus"), names(asgs.asgServersList));

        selectNode(tree, "Design");
        JDialog question = dialog();
        // Closing the question window acts as Cancel; waitFor lets the dialog hide before the
        // checks.
        later(() -> question.dispatchEvent(new WindowEvent(question, WindowEvent.WINDOW_CLOSING)));
        waitFor(() -> !question.isShowing());
        assertEquals("Engineering", selectedNode(tree));
        assertEquals(Arrays.asList("jupiter", "mars", "uranus"), names(asgs.asgServersList));

        selectNode(tree, "Design");
        // No drops the move and moves to Design without writing it.
        answer("No");
        assertEquals("Design", selectedNode(tree));
        assertFalse(fabricFile().contains("server 20 7\n"));

        // Reselecting Engineering reloads its servers, so uranus is added again before Yes writes
        // it and moves on.
        selectNode(tree, "Engineering");
        select(asgs.availableServersList, "uranus");
        click(asgs.addButton);
        selectNode(tree, "Design");
        answer("Yes");
        assertEquals("Design", selectedNode(tree));
        assertTrue(fabricFile().contains("server 20 7\n"));
    }
}
