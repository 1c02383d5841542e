import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

class AsgTreeRenderer extends DefaultTreeCellRenderer
{
    /**
    * AsgTreeRenderer: Default Constructor
    */
    public AsgTreeRenderer() {
    	setBackgroundNonSelectionColor(Color.white);
    	setBackgroundSelectionColor(Color.lightGray);
    }


    /**
    * getTreeCellRendererComponent: renders the node text in black, selected or not.
    */
	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
		boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		//===============================================
		// Set the text non selection color to be black
		//===============================================
		setTextNonSelectionColor(Color.black);
		//===============================================
		// Set the text selection color to be black
		//===============================================
		setTextSelectionColor(Color.black);

		//===============================================
		// Default rendering
		//===============================================
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		return this;
	}

}
