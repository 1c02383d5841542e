/*
 * Checks what other roles see and the About and Help features: a plain client (local 3, earth) has
 * no Backup Master tab and a reduced Access Control Group tab, a backup master (local 2) sees the
 * ASG tree read-only, About shows the fabric's version, and Help opens the selected tab's page in
 * a browser found on PATH. The Help test replaces the browser with a shell script that logs its
 * arguments.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTree;

import org.junit.Test;

/** Jobs 16 to 18: the other views, the About tab and Help. */
public class ViewsTest extends SscDriver {

    @Test
    public void aPlainClientSeesItsAccessControlGroupAndItsAsgs() throws Exception {
        // earth is Engineering's client, and it sees Engineering's servers jupiter and mars and
        // only Engineering and its child Design in the tree.
        open(fabric("local 3"));
        JTabbedPane tabs = find(ssc, JTabbedPane.class, t -> true);
        assertEquals(-1, tabs.indexOfTab("Backup Master"));
        AccessControlGroupTab acg = tab("Access Control Group");
        assertTrue(acg.accessControlGroupServersLabelNonMSC.isShowing());
        assertFalse(acg.removeSecurityButton.isShowing());
        assertEquals(Arrays.asList("jupiter", "mars"), names(acg.acgServersList));

        AccessSubGroupTab asgs = tab("Access Sub-Groups");
        assertEquals(Arrays.asList("Access Sub-Groups", "Engineering", "Design"),
            rows(find(asgs, JTree.class, t -> true)));
    }

    @Test
    public void aBackupMasterSeesTheAsgTreeReadOnly() throws Exception {
        open(fabric("local 2"));
        AccessSubGroupTab asgs = tab("Access Sub-Groups");
        assertEquals(Arrays.asList("Access Sub-Groups", "Engineering", "Design", "Laboratory", "Testing"),
            rows(find(asgs, JTree.class, t -> true)));
        // Engineering is selected first, so its servers are shown, while the editing controls are
        // hidden.
        assertEquals(Arrays.asList("jupiter", "mars"), names(asgs.asgServersList));
        assertFalse(asgs.newButton.isShowing() || asgs.availableServersList.isShowing()
            || asgs.restoreButton.isShowing());
    }

    @Test
    public void theAboutTabShowsTheVersionThatTheApiReports() throws Exception {
        open(fabric());
        AboutTab about = tab("About");
        // The version comes from the fabric's "version 9.9t" line.
        assertTrue(find(about, JLabel.class, l -> l.getText().equals("Version: 9.9t")).isShowing());
    }

    @Test
    public void helpOpensTheSelectedTabsPageInTheFirstBrowserFound() throws Exception {
        // PATH is used here as a single directory, where a script named mozilla writes its
        // arguments to mozilla.log.
        Path bin = Paths.get(System.getenv("PATH"));
        Path browser = bin.resolve("mozilla");
        Path log = bin.resolve("mozilla.log");
        Files.createDirectories(bin);
        Files.write(browser, Arrays.asList("#!/bin/sh", "echo \"$@\" > " + log));
        assertTrue(browser.toFile().setExecutable(true));
        assertTrue(new File("sscutil_help/access_sub-groups_-_introduction.htm").isFile());

        open(fabric());
        tab("Access Sub-Groups");
        assertEquals("file:/usr/sbin/hbanyware/sscutil_help/access_sub-groups_-_introduction.htm",
            help(log));

        // a plain client has no Backup Master tab: its About tab is the third
        open(fabric("local 3"));
        tab("About");
        assertEquals("file:/usr/sbin/hbanyware/sscutil_help/introduction.htm", help(log));

        // With the script gone, Help finds no browser and shows a message.
        Files.delete(browser);
        click(button("Help"));
        assertEquals("A suitable web browser cannot be found.", answer("OK"));
    }

    /** Presses Help and returns what the browser was asked to open. */
    String help(Path log) throws Exception {
        // Deleting the old log first makes waitFor return only what this press writes, once the
        // file exists and isn't empty.
        Files.deleteIfExists(log);
        click(button("Help"));
        return new String(waitFor(() -> Files.exists(log) && Files.size(log) > 0
            ? Files.readAllBytes(log) : null), "UTF-8").trim();
    }
}
