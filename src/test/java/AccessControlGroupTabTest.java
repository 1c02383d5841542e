/*
 * Drives the program through SscDriver and checks the Access Control Group tab: moving servers
 * between the group list and the available list, Restore, Apply, OK, Cancel, closing the window,
 * Remove Security, Generate New Keys, and the first Apply on an unsecured system. Each test writes
 * a fabric file and starts the program with open or start, picks the tab, clicks, and answers
 * dialogs in the order they appear. It then reads the fabric file back to see what was written.
 * answer acts on the newest showing dialog, so the answers must follow the program's order of
 * questions.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.util.Arrays;

import org.junit.Test;

/** Jobs 3 to 7 and 19: the Access Control Group tab, and leaving the program. */
public class AccessControlGroupTabTest extends SscDriver {

    @Test
    public void serversMoveAndRestoreThenApplyAndOkApplyThem() throws Exception {
        open(fabric());
        AccessControlGroupTab acg = tab("Access Control Group");
        // The group list holds FABRIC's secure systems and the available list its unsecure ones,
        // each sorted by name; offline saturn and pluto are listed too.
        assertEquals(Arrays.asList("earth", "jupiter", "mars", "mercury", "saturn", "uranus", "venus"),
            names(acg.acgServersList));
        assertEquals(Arrays.asList("neptune", "pluto"), names(acg.availableServersList));

        select(acg.availableServersList, "neptune");
        click(acg.addButton);
        select(acg.acgServersList, "uranus");
        click(acg.removeButton);
        // Adding neptune and removing uranus only changes the lists; Restore puts both back as
        // loaded.
        assertEquals(Arrays.asList("pluto", "uranus"), names(acg.availableServersList));
        click(acg.restoreButton);
        assertEquals(Arrays.asList("neptune", "pluto"), names(acg.availableServersList));

        select(acg.availableServersList, "neptune");
        click(acg.addButton);
        select(acg.acgServersList, "uranus");
        click(acg.removeButton);
        // Apply writes the pending moves: neptune, system 8, becomes secure and uranus, system 7,
        // unsecure, and the window stays open.
        click(button("Apply"));
        assertTrue(fabricFile().contains("system 8 neptune secure\n"));
        assertTrue(fabricFile().contains("system 7 uranus unsecure\n"));

        // uranus now sits in the available list; OK applies moving it back and ends the program
        // with status 0, which exited reads from the trapped System.exit.
        select(acg.availableServersList, "uranus");
        click(acg.addButton);
        click(button("OK"));
        assertEquals(0, exited());
        assertTrue(fabricFile().contains("system 7 uranus secure\n"));
    }

    @Test
    public void aRefusedMoveShowsItsErrorText() throws Exception {
        open(fabric());
        AccessControlGroupTab acg = tab("Access Control Group");
        select(acg.availableServersList, "pluto");
        click(acg.addButton);
        select(acg.acgServersList, "earth");
        click(acg.removeButton);
        click(button("Apply"));
        // Each refused move gives its own dialog, in this order, and the file keeps pluto unsecure
        // and offline and earth secure; earth is Engineering's client in FABRIC (asg 20 0 3).
        assertEquals(Strings.REMOTE_IO_FAILED, answer("OK"));
        assertEquals(Strings.SERVER_IS_CLIENT, answer("OK"));
        assertTrue(fabricFile().contains("system 9 pluto unsecure offline\n"));
        assertTrue(fabricFile().contains("system 3 earth secure\n"));
    }

    @Test
    public void enableSwitchAccessIsAppliedWithApply() throws Exception {
        open(fabric());
        AccessControlGroupTab acg = tab("Access Control Group");
        // With no pending change Apply is disabled; ticking the checkbox enables it, and Apply
        // turns the fabric's switch 0 into switch 1.
        assertFalse(button("Apply").isEnabled());
        click(acg.enableSwitchAccessCheckbox);
        click(button("Apply"));
        assertTrue(fabricFile().contains("switch 1\n"));
    }

    @Test
    public void removeSecurityAfterTheQuestionRefillsTheLists() throws Exception {
        open("local 1", "system 1 mercury secure msc", "system 2 venus secure backup",
            "system 8 neptune unsecure", "asg 20 0 2 1 Engineering");
        AccessControlGroupTab acg = tab("Access Control Group");
        // Remove Security asks, then confirms; afterwards the group list is empty, all three
        // systems are available, and the file has neither the msc flag nor the asg line.
        click(acg.removeSecurityButton);
        assertEquals(Strings.QUERY_DELETE_SSC, answer("Yes"));
        assertEquals(Strings.MESSAGE_SECURITY_REMOVED, answer("OK"));
        assertEquals(Arrays.asList(), names(acg.acgServersList));
        assertEquals(Arrays.asList("mercury", "neptune", "venus"), names(acg.availableServersList));
        assertFalse(fabricFile().contains("msc"));
        assertFalse(fabricFile().contains("asg"));
    }

    @Test
    public void removeSecurityListsTheOfflineSystemsThatCouldNotBeUpdated() throws Exception {
        open(fabric());
        AccessControlGroupTab acg = tab("Access Control Group");
        click(acg.removeSecurityButton);
        // saturn is secure but offline in FABRIC, and the Remove Security dialog lists it alone as
        // not updated; the msc flag is removed all the same.
        answer("Yes");
        assertEquals("Remove Security", dialog().getTitle());
        assertEquals(Arrays.asList("saturn"), names(acg.tableUpdateFailureDialog.failedServersList));
        answer("OK");
        assertFalse(fabricFile().contains("msc"));
    }

    @Test
    public void generateNewKeysAfterTheQuestion() throws Exception {
        open("local 1", "system 1 mercury secure msc", "system 2 venus secure backup");
        AccessControlGroupTab acg = tab("Access Control Group");
        click(acg.generateNewKeysButton);
        assertEquals(Strings.QUERY_GENERATE_NEW_KEYS, answer("Yes"));
        assertEquals(Strings.MESSAGE_KEYS_GENERATED, answer("OK"));
        assertTrue(fabricFile().contains("keys 1\n"));

        // Once security is removed this system is no longer the MSC, and Generate New Keys then
        // gives NOT_MSC after its question.
        click(acg.removeSecurityButton);
        answer("Yes");
        answer("OK");
        click(acg.generateNewKeysButton);
        answer("Yes");
        assertEquals(Strings.NOT_MSC, answer("OK"));
    }

    @Test
    public void generateNewKeysListsTheOfflineSystems() throws Exception {
        open(fabric());
        AccessControlGroupTab acg = tab("Access Control Group");
        // As with Remove Security, offline saturn is the only system listed.
        click(acg.generateNewKeysButton);
        answer("Yes");
        assertEquals("Generate New Keys", dialog().getTitle());
        assertEquals(Arrays.asList("saturn"), names(acg.tableUpdateFailureDialog.failedServersList));
        answer("OK");
    }

    @Test
    public void theFirstApplyOnAnUnsecuredSystemMakesItTheMasterClient() throws Exception {
        // start instead of open, because an unsecured mercury first gets the question whether to
        // set up a new configuration; mainWindow can only find the frame after OK.
        start("local 1", "system 1 mercury unsecure", "system 8 neptune unsecure");
        answer("OK");
        mainWindow();
        AccessControlGroupTab acg = tab("Access Control Group");
        select(acg.availableServersList, "neptune");
        click(acg.addButton);
        click(button("Apply"));
        assertTrue(fabricFile().contains("system 1 mercury secure msc\n"));
        assertTrue(fabricFile().contains("system 8 neptune secure\n"));
    }

    @Test
    public void cancelAndClosingTheWindowExitWithoutApplying() throws Exception {
        open(fabric());
        AccessControlGroupTab acg = tab("Access Control Group");
        select(acg.availableServersList, "neptune");
        click(acg.addButton);
        // Cancel ends with status 0; the second open rewrites the fabric, so the file check below
        // concerns only closing the window.
        click(button("Cancel"));
        assertEquals(0, exited());

        open(fabric());
        acg = tab("Access Control Group");
        select(acg.availableServersList, "neptune");
        click(acg.addButton);
        // later posts the closing event without blocking on a dialog that it might open.
        later(() -> ssc.dispatchEvent(new WindowEvent(ssc, WindowEvent.WINDOW_CLOSING)));
        assertEquals(0, exited());
        assertTrue(fabricFile().contains("system 8 neptune unsecure\n"));
    }
}
