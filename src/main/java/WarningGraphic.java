/*
 * Panel that paints warn.gif, loaded relative to the Ssc class, at its top-left corner and reports
 * the image's width and height as its own size instead of its layout bounds.
 */
import java.awt.Graphics;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

class WarningGraphic extends JPanel
{
   private ImageIcon warningImage;

   public WarningGraphic()
   {
      URL url = Ssc.class.getResource( "warn.gif" );
      warningImage = new ImageIcon( url );
   }

   public void paintComponent( Graphics g )
   {
      super.paintComponent( g );  //Let the superclass paint itself
      warningImage.paintIcon( this, g, 0, 0 );

   }

   public int getWidth()
   {
      return warningImage.getIconWidth();
   }

   public int getHeight()
   {
      return warningImage.getIconHeight();
   }
}
