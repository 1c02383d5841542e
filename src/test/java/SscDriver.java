import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Starts the program through Ssc.main, as its own main thread would, on a fabric file of the
 * test's own (the file that SSC_FABRIC names), and drives its windows: buttons, list and tree
 * selections, and the modal dialogs that the program opens.  System.exit is trapped.
 */
public abstract class SscDriver {

    /** A fabric: this system mercury is the MSC, venus a backup; two offline systems; ASGs. */
    static final String[] FABRIC = {
        "version 9.9t", "local 1", "indices 20", "switch 0",
        "system 1 mercury secure msc", "system 2 venus secure backup", "system 3 earth secure",
        "system 4 mars secure", "system 5 jupiter secure", "system 6 saturn secure offline",
        "system 7 uranus secure", "system 8 neptune unsecure", "system 9 pluto unsecure offline",
        "asg 20 0 3 5 Engineering", "server 20 4", "server 20 5",
        "asg 21 20 4 1 Design", "server 21 5",
        "asg 22 0 6 2 Laboratory", "server 22 5",
        "asg 23 22 5 0 Testing",
    };

    static final Path FABRIC_FILE = Paths.get(System.getenv("SSC_FABRIC"));
    static final Thread RUNNER = Thread.currentThread();
    static volatile Integer exitStatus;
    static List<Frame> framesBefore;

    static {
        // The program's threads may not end the JVM: their System.exit is recorded instead.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                if (Thread.currentThread() != RUNNER) {
                    exitStatus = status;
                    throw new SecurityException("System.exit(" + status + ")");
                }
            }
        });
    }

    Ssc ssc;

    @After
    public void closeWindows() throws Exception {
        disposeAll();
    }

    static void disposeAll() throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows())
                window.dispose();
            return null;
        });
    }

    static String[] fabric(String... extraLines) {
        List<String> lines = new ArrayList<>(Arrays.asList(FABRIC));
        lines.addAll(Arrays.asList(extraLines));
        return lines.toArray(new String[0]);
    }

    /** Writes the fabric file and starts the program. */
    static void start(String... fabricLines) throws Exception {
        Files.write(FABRIC_FILE, Arrays.asList(fabricLines));
        launch();
    }

    /** Runs Ssc.main on a thread of its own. */
    static void launch() throws Exception {
        disposeAll();
        framesBefore = Arrays.asList(Frame.getFrames());
        exitStatus = null;
        Thread main = new Thread(() -> {
            try {
                Ssc.main(new String[0]);
            } catch (SecurityException exited) {
            }
        }, "Ssc main");
        main.setDaemon(true);
        main.start();
    }

    /** Waits for the main window of the last start, once discovery has completed. */
    Ssc mainWindow() throws Exception {
        ssc = waitFor(() -> {
            for (Frame frame : Frame.getFrames())
                if (frame instanceof Ssc && frame.isShowing() && !framesBefore.contains(frame))
                    return (Ssc) frame;
            return null;
        });
        return ssc;
    }

    /** Starts the program on the fabric and waits for its main window. */
    Ssc open(String... fabricLines) throws Exception {
        start(fabricLines);
        return mainWindow();
    }

    static String fabricFile() throws Exception {
        return new String(Files.readAllBytes(FABRIC_FILE), "UTF-8");
    }

    static int exited() throws Exception {
        return waitFor(() -> exitStatus);
    }

    static <T> T onEdt(Callable<T> task) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null)
            throw failure[0];
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /** Runs the action on the event thread without waiting for a modal dialog that it opens. */
    static void later(Runnable action) throws Exception {
        SwingUtilities.invokeLater(action);
        onEdt(() -> null);
    }

    static void click(AbstractButton button) throws Exception {
        later(button::doClick);
    }

    static <T> T waitFor(Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            T value = onEdt(probe);
            if (value != null && !Boolean.FALSE.equals(value))
                return value;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            Thread.sleep(50);
        }
    }

    /** The newest showing dialog. */
    static JDialog dialog() throws Exception {
        return waitFor(() -> {
            JDialog newest = null;
            for (Window window : Window.getWindows())
                if (window instanceof JDialog && window.isShowing())
                    newest = (JDialog) window;
            return newest;
        });
    }

    /** Presses a button of the newest dialog and returns its message (or its title). */
    static String answer(String buttonText) throws Exception {
        JDialog dialog = dialog();
        String message = onEdt(() -> {
            JOptionPane pane = find(dialog, JOptionPane.class, p -> true);
            return pane != null ? String.valueOf(pane.getMessage()) : dialog.getTitle();
        });
        click(find(dialog, JButton.class, b -> buttonText.equals(b.getText())));
        waitFor(() -> !dialog.isShowing());
        return message;
    }

    static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component child : root.getComponents()) {
            if (type.isInstance(child) && test.test(type.cast(child)))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type, test);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    JButton button(String text) {
        return find(ssc, JButton.class, b -> text.equals(b.getText()));
    }

    /** Selects the tab, which (re)loads it, and returns it. */
    <T> T tab(String title) throws Exception {
        JTabbedPane tabs = find(ssc, JTabbedPane.class, t -> true);
        return onEdt(() -> {
            tabs.setSelectedIndex(tabs.indexOfTab(title));
            @SuppressWarnings("unchecked")
            T tab = (T) tabs.getSelectedComponent();
            return tab;
        });
    }

    static List<String> names(JList list) throws Exception {
        return onEdt(() -> {
            List<String> names = new ArrayList<>();
            ListModel model = list.getModel();
            for (int i = 0; i < model.getSize(); i++)
                names.add(model.getElementAt(i).toString());
            return names;
        });
    }

    static void select(JList list, String... names) throws Exception {
        List<String> all = names(list);
        int[] indices = new int[names.length];
        for (int i = 0; i < names.length; i++)
            indices[i] = all.indexOf(names[i]);
        onEdt(() -> {
            list.setSelectedIndices(indices);
            return null;
        });
    }

    /** Selects the tree row that shows the name; a dialog that this opens is left open. */
    static void selectNode(JTree tree, String name) throws Exception {
        int row = onEdt(() -> {
            for (int i = 0; i < tree.getRowCount(); i++)
                if (tree.getPathForRow(i).getLastPathComponent().toString().equals(name))
                    return i;
            throw new AssertionError("no tree row " + name);
        });
        later(() -> tree.setSelectionRow(row));
    }

    static String selectedNode(JTree tree) throws Exception {
        return onEdt(() -> tree.getSelectionPath().getLastPathComponent().toString());
    }

    static List<String> rows(JTree tree) throws Exception {
        return onEdt(() -> {
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < tree.getRowCount(); i++)
                rows.add(tree.getPathForRow(i).getLastPathComponent().toString());
            return rows;
        });
    }
}
