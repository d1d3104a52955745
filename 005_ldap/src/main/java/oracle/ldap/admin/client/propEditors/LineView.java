/*
 * Shows a property's values as a line chart inside a scroll pane and keeps the chart in step with
 * that property. The constructor reads labels, legends, clickable items and colors through init,
 * then applies view mode, colors and legend, which rely on the counts and colors init leaves in
 * fields. It registers for property changes, and adminPropertyChange walks the chained events,
 * re-running the matching setter for each one and repainting. A click on a chart column opens a
 * standalone editor for the item stored at that column.
 */
package oracle.ldap.admin.client.propEditors;

import com.roguewave.chart.core.v2_1.DataModel;
import com.roguewave.chart.core.v2_1.graphics.RelativePlacement;
import com.roguewave.chart.core.v2_1.graphics.RelativePosition;
import com.roguewave.chart.standard.v2_1.Chart;
import com.roguewave.chart.standard.v2_1.LineChart;
import com.roguewave.chart.standard.v2_1.events.ChartClickEvent;
import com.roguewave.chart.standard.v2_1.events.ChartClickListener;
import com.roguewave.chart.standard.v2_1.parts.SingleRowLegend;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminScrollPane;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class LineView extends AdminScrollPane implements
				    RelativePlacement, ChartClickListener,
				    AdminPropertyChangeListener
{
    /**
     * Items opened on click, indexed by the clicked chart column.
     */
    Object[] m_items;
    String[] legends;
    String[] xLabels;
    /**
     * Orientation flag from property 2162758: 1 makes setColor pass (x label, legend) as (row,
     * column), any other value swaps them.
     */
    int prop_list[];
    /**
     * prop_count is the number of x labels and item_count the number of legends; setColor loops
     * over both.
     */
    int item_count, prop_count, c_status;
    Color[] colors;
    Integer CStatus;
    Chart component;
    
    public LineView( IAdminProp prop, DataModel model )
    {
	// The chart object exists only when a data model is given; every later call in the constructor
	// works on it.
	LineChart chart = new LineChart();
	if ( model != null ) 
	    component = new Chart(chart, 2,
				model);

	// init must run before setView, setColor and setLegend, because they read c_status,
	// prop_count, item_count and colors from the fields it fills.
	init( prop );
	component.addChartClickListener( this );
	setView( prop );
	setColor( prop );
	setLegend( prop );
	component.setDrawAreaInsets(new Insets( 45, 25, 35, 50 ));
	component.setLabelColor(Color.black);
	component.setTitleColor(Color.blue);
	component.setTitleBackgroundColor(Color.cyan.darker());
	Font font = new Font("TimesNewRoman", Font.PLAIN, 11);
	component.setLegendItemFont(font);
	component.setLabelFont(font);
	component.setScale2DFont(font);
	component.setLegendPosition(new RelativePosition(0.5d, 0.975d,
							-2,
							0, 3));
	component.setLegendItemBoxSize(12.0d);
	// After this call the view receives change events for prop, which adminPropertyChange handles.
	AdminUtil.addAdminPropertyChangeListener(prop, this);
	addScrollComponent(component);
    }
    
    /**
     * A failed property read stops the remaining reads and leaves the fields that are not yet set
     * as they were.
     */
    private void init( IAdminProp prop )
    {
	try {
	    // read direction, x labels, legends, item list and colors
	    if((CStatus=(Integer)prop.getProp(2162758)) !=null)
		c_status = CStatus.intValue();
	    
	    xLabels = (String[])prop.getProp(269549633);
	    legends = (String[])prop.getProp(269549635);
	    m_items = (Object[])prop.getProp(272695365);
	    if ( xLabels != null )
		prop_count = xLabels.length;
	    if ( legends != null )
		item_count = legends.length;
	     
	    resizeWidth("labels");
	    resizeWidth("legends");
	    colors = (Color[])prop.getProp(269549634);
	} catch ( PropertyException e ) { }
    }
    
    /**
     * Sums the pixel widths of all x labels or all legends and widens the chart by 40 pixels each
     * time the running total plus 30 exceeds its width, e.g. width 100 and texts of 50 and 60: 80
     * fits, 140 does not, so it grows to 140. Without a graphics context it changes nothing.
     */
    void resizeWidth(String kind)
    {
	int width = 0;
	Graphics gg = getGraphics();
	if(gg == null)
	    return;
	
	FontMetrics fm = gg.getFontMetrics();
	int height = fm.getHeight();
	int total = (kind.equals("labels") ? xLabels.length 
                                               : legends.length);
	for (int i = 0; i < total; i++) { 
	    if (kind.equals("labels"))
		width += fm.stringWidth(xLabels[i]);
	    else
		width += fm.stringWidth(legends[i]);
	    
	    // widen the chart while the texts don't fit
	    Dimension d = component.getSize();
	    if (width+30 > d.width) {
		component.setSize(new Dimension(d.width+40, d.height)); 
	    }
	}
    }
        
    public void chartClick(ChartClickEvent event)
    {
	// The clicked column's item is cast to IAdminProp, so m_items must hold properties and have an
	// entry for every column.
	AdminUtil.editStandalone((IAdminProp)m_items[event.getColumn(0)], null, this);
    }

    /**
     * Gives series j the color colors[j] at every x position; with 3 labels and 2 legends it makes
     * 6 setProperty calls.
     */
    void setColor(IAdminProp prop)
    {
	try {
	    colors = (Color[])prop.getProp(269549634);
	} catch ( PropertyException e ) { }
	if ( colors != null ) {
	    for (int i = 0; i < prop_count; i++) {
		for (int j = 0; j < item_count; j++) {
		    if ( c_status == 1 ) 
			component.setProperty("ForegroundColor",
					    colors[j], i, j, 1, 1);
		    else
			component.setProperty("ForegroundColor",
					    colors[j], j, i, 1, 1);
		}
	    }
        }
    }
    
    /**
     * Property 2162760 equal to 1 selects chart view mode 0; any other value, or a missing or
     * unreadable one, selects mode 2.
     */
    void setView(IAdminProp prop) 
    {
	int viewmode = 0;
	Integer v =null;
	
	try {
	    if((v = 
	       (Integer)prop.getProp(2162760) ) != null)
		viewmode = v.intValue();
	} catch ( PropertyException e ) { }
	if ( viewmode == 1 ) { 
	    component.setViewMode( 0 );
	} else {
	component.setViewMode( 2 );
	}
    }
    
    /**
     * Re-reads all fields, swaps in a fresh data model for prop, then reapplies the range, which a
     * new model would not carry.
     */
    void setData( IAdminProp prop )
    {
	init( prop );
	component.setData(new LineDataModel(prop));
	setRange(prop);
	resizeWidth("labels");
    }
    
    void setTitle(IAdminProp prop)
    {
	String title = null;
	try {
	    title = (String)prop.getProp(1114192);
	} catch ( PropertyException e ) { }
	component.setTitle(title);
    }
    
    /**
     * The range is applied only when the array exists and its first two entries are both set;
     * otherwise the chart keeps its current range.
     */
    void setRange(IAdminProp prop)
    {
	Double min_max[] = null;
	try {
	    min_max = (Double[])prop.getProp(273743936);
	} catch ( PropertyException e ) { }
	boolean valid = (min_max != null)
	    && ((min_max[0] != null) & (min_max[1] != null));
	if (valid)
	    component.setDataRange(min_max[0], min_max[1]);
    }
    
    /**
     * Falls back to an empty legend unless both the legend texts and the colors are present.
     */
    void setLegend(IAdminProp prop)
    {
	String legend[] = null;
	try {
	    legend = (String[])prop.getProp(269549635);
	} catch ( PropertyException e ) { }
	boolean valid = ((legend != null) & (colors != null));
	if (valid)
	    component.setLegend(new SingleRowLegend(legend, 
						    colors));
	else
	    component.setLegend(new SingleRowLegend());
	
	resizeWidth("legends");
    }

    public static Component createChart(IAdminProp prop, EditorOwner owner )
    {
	return new LineView( prop, new LineDataModel(prop));
    }
    
    /**
     * Events are chained: each carries one property id and may point to a next event, and the loop
     * handles them in order until none remain.
     */
    public void adminPropertyChange(AdminPropertyChangeEvent e)
    {
	AdminPropertyChangeEvent prop_change = e;

	do {
	IAdminProp prop = (IAdminProp)prop_change.getSource();
	switch( prop_change.getPropId() )
	{
	case 1114192:
	    setTitle( prop ); break;
	// These three ids all reload the full data through setData.
	case 272695365:
	case 281083972:
	case 2162758:
	    setData( prop ); break;
	case 2162760:
	    setView( prop ); break;
	case 269549634:
	    setColor( prop ); break;
	case 269549635:
	    setLegend( prop ); break;
	case 273743936:
	    setRange( prop ); break;
	default: break;
	}
	// Repaints after every event in the chain, not once at the end.
	component.repaint();
	if(!prop_change.hasMoreElements())
	    break;
	prop_change = (AdminPropertyChangeEvent)prop_change.nextElement();
	} while(true);
    }

    void unexpectedException( Exception e )
    {
	System.out.println( "Unexpected Exception " + e );
    }
}
