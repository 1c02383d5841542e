/*
 * Checks the Backup Master tab as seen from the MSC mercury (local 1) and from the backup venus
 * (local 2): adding and removing backups with Restore and Apply, and assigning a new master
 * client, which ends the program with status 0. Each test answers the questions in order and reads
 * the fabric file back for the backup and msc flags.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Jobs 13 to 15: the Backup Master tab. */
public class BackupMasterTabTest extends SscDriver {

    @Test
    public void backupMastersAreAddedAndRemovedThenRestoredOrApplied() throws Exception {
        open(fabric());
        BackupMasterTab backup = tab("Backup Master");
        assertEquals(Arrays.asList("venus"), names(backup.backupMastersList));
        // The test expects only neptune, pluto and uranus to be offered as backups.
        assertEquals(Arrays.asList("neptune", "pluto", "uranus"), names(backup.availableSystemsList));

        select(backup.availableSystemsList, "neptune");
        click(backup.addButton);
        // Adding neptune asks a question that starts with QUERY_BAD_BKP_MSC_CHOICE_1 and the name;
        // Yes accepts the choice.
        assertTrue(answer("Yes").startsWith(Strings.QUERY_BAD_BKP_MSC_CHOICE_1 + "neptune"));
        select(backup.backupMastersList, "venus");
        click(backup.removeButton);
        assertEquals(Arrays.asList("neptune"), names(backup.backupMastersList));
        click(backup.restoreButton);
        assertEquals(Arrays.asList("venus"), names(backup.backupMastersList));

        select(backup.availableSystemsList, "uranus");
        click(backup.addButton);
        select(backup.backupMastersList, "venus");
        click(backup.removeButton);
        // Apply sets uranus's backup flag and clears venus's.
        click(button("Apply"));
        assertTrue(fabricFile().contains("system 7 uranus secure backup\n"));
        assertTrue(fabricFile().contains("system 2 venus secure\n"));
    }

    @Test
    public void assignNewMasterClientMakesTheSelectedBackupTheMasterAndExits() throws Exception {
        open(fabric());
        BackupMasterTab backup = tab("Backup Master");
        select(backup.backupMastersList, "venus");
        // The msc flag moves from mercury to venus, and the program then exits.
        click(backup.assignNewMasterClientButton);
        assertTrue(answer("Yes").startsWith(Strings.QUERY_ASSIGN_NEW_MSC_1 + "venus"));
        assertEquals(Strings.MESSAGE_NEW_BKP_MSTR_ASSIGNED, answer("OK"));
        assertEquals(0, exited());
        assertTrue(fabricFile().contains("system 2 venus secure msc\n"));
        assertTrue(fabricFile().contains("system 1 mercury secure\n"));
    }

    @Test
    public void assignNewMasterClientWantsExactlyOneBackupSelected() throws Exception {
        // vesta is a second backup, so two can be selected.
        open(fabric("system 10 vesta secure backup"));
        BackupMasterTab backup = tab("Backup Master");
        click(backup.assignNewMasterClientButton);
        assertEquals(Strings.MESSAGE_NO_BKP_MSTR_SELECTED, answer("OK"));

        // two selected disable the button until Restore enables it again
        select(backup.backupMastersList, "venus", "vesta");
        select(backup.availableSystemsList, "uranus");
        click(backup.addButton);
        click(backup.restoreButton);
        // Restore leaves both selections in place, and the button then refuses with the
        // several-selected message; mercury keeps the msc flag.
        assertEquals(2, backup.backupMastersList.getSelectedIndices().length);
        click(backup.assignNewMasterClientButton);
        assertEquals(Strings.MESSAGE_MULTIPLE_BKP_MSTRS_SELECTED, answer("OK"));
        assertTrue(fabricFile().contains("system 1 mercury secure msc\n"));
    }

    @Test
    public void aBackupMasterCanAssignItselfAsTheMasterClient() throws Exception {
        // local 2 makes this system venus, the backup, whose tab shows the warning graphic and
        // label and can make itself the MSC.
        open(fabric("local 2"));
        BackupMasterTab backup = tab("Backup Master");
        assertTrue(find(backup, WarningGraphic.class, w -> true).isShowing());
        assertTrue(backup.bigWarningLabel1.isShowing());
        click(backup.assignMeAsNewMasterClientButton);
        assertEquals(Strings.QUERY_ASSIGN_ME_AS_MSC, answer("Yes"));
        assertEquals(Strings.MESSAGE_MADE_ME_THE_MSC, answer("OK"));
        assertEquals(0, exited());
        assertTrue(fabricFile().contains("system 2 venus secure msc\n"));
        assertTrue(fabricFile().contains("system 1 mercury secure\n"));
    }
}
