/*
 * Checks how the program starts: the refusal for a user other than root, the refusal dialogs for a
 * missing fabric file, a missing local adapter and a system that isn't a client, the question for
 * an unsecured fabric, and the discovery window shown before the main window. The first test runs
 * the program as a separate JVM; the others launch it in this JVM through SscDriver, where each
 * refusal ends in a trapped System.exit with status 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import javax.swing.JProgressBar;

import org.junit.Test;

/** Jobs 1 and 2: the start and the discovery. */
public class StartTest extends SscDriver {

    @Test
    public void aUserOtherThanRootIsToldAndTheProgramEnds() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // setpriv runs the JVM as uid and gid 65534 with no groups, keeping CAP_DAC_OVERRIDE as an
        // ambient capability so that file permissions don't stop it before its user check.
        Process process = new ProcessBuilder("/usr/bin/setpriv", "--reuid=65534", "--regid=65534",
            "--clear-groups", "--inh-caps=+dac_override", "--ambient-caps=+dac_override", java,
            "-cp", System.getProperty("java.class.path"),
            "-Djava.library.path=" + System.getProperty("java.library.path"), "Ssc")
            .redirectErrorStream(true).start();
        // The \A delimiter makes the whole output a single token.
        String output = new Scanner(process.getInputStream(), "UTF-8").useDelimiter("\\A").next();

        assertEquals(0, process.waitFor());
        assertEquals("You must be logged on as user 'root' to run the HBAnyware security "
            + "configuration utility.", output.trim());
    }

    @Test
    public void startRefusalsShowTheirDialogAndExit() throws Exception {
        // launch instead of start, so that no fabric file exists at all.
        Files.deleteIfExists(FABRIC_FILE);
        launch();
        assertEquals(Strings.NOT_INITIALIZED, answer("OK"));
        assertEquals(0, exited());

        start("local 1", "system 1 mercury secure msc noadapter");
        assertEquals(Strings.NO_LOCAL_ADAPTER, answer("OK"));
        assertEquals(0, exited());

        // local 7 makes this system uranus, which is secure but neither MSC nor backup in FABRIC.
        start(fabric("local 7"));
        assertEquals(Strings.MESSAGE_NOT_A_CLIENT, answer("OK"));
        assertEquals(0, exited());
    }

    @Test
    public void anUnsecuredFabricAsksWhetherToSetUpANewConfiguration() throws Exception {
        start("local 1", "system 1 mercury unsecure");
        // Cancel on the question ends the program; OK goes on to the main window, and exitStatus
        // stays null since nothing exited.
        assertEquals(Strings.QUERY_MAKE_MSC, answer("Cancel"));
        assertEquals(0, exited());

        start("local 1", "system 1 mercury unsecure");
        answer("OK");
        assertTrue(mainWindow().isShowing());
        assertEquals(null, exitStatus);
    }

    @Test
    public void discoveryShowsItsProgressThenTheMainWindowWithTheBackupWarning() throws Exception {
        start("local 1", "system 1 mercury secure msc", "system 3 earth secure");
        DiscoveryWindow discovery = waitFor(() -> {
            for (java.awt.Frame frame : java.awt.Frame.getFrames())
                if (frame instanceof DiscoveryWindow && frame.isShowing())
                    return (DiscoveryWindow) frame;
            return null;
        });
        assertTrue(find(discovery, JProgressBar.class, p -> true).isShowing());

        // With no backup in this fabric, a message follows discovery; afterwards the main window
        // shows and the discovery window is disposed.
        assertEquals(Strings.MESSAGE_NO_BACKUP_MSCS, answer("OK"));
        assertTrue(mainWindow().isShowing());
        assertTrue(waitFor(() -> !discovery.isDisplayable()));
    }
}
