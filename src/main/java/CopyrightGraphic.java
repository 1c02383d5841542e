import java.awt.Graphics;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

class CopyrightGraphic extends JPanel {

	private ImageIcon image;

	public CopyrightGraphic() {
		URL url = Ssc.class.getResource ("copyright.gif");
		this.image = new ImageIcon (url);
	}

	public void paintComponent (Graphics g) {
		super.paintComponent (g);
		this.image.paintIcon (this, g, 0, 0);
	}

	/**
	 * Both size getters report the image's size rather than the panel's laid-out bounds.
	 */
	public int getWidth() {
		return this.image.getIconWidth();
	}

	public int getHeight() {
		return this.image.getIconHeight();
	}
}
