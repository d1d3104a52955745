/*
 * Every call reads the items, the charted properties and the direction again from the wrapped
 * object, so the chart follows changes to them. A failed read or a null value counts as no items,
 * no properties or the default direction, so the chart comes out empty rather than throwing.
 */
package oracle.ldap.admin.client.propEditors;

import com.roguewave.chart.core.v2_1.DataModel;

import oracle.ldap.admin.common.IAdminProp;

/**
 * The values a chart shows: the charted properties (281083972) of the items (272695365), a line
 * per item and a point per property; direction 1 (2162758) turns the table round.
 */
public class LineDataModel implements DataModel
{
    IAdminProp m_prop;

    public LineDataModel(IAdminProp prop)
    {
        m_prop = prop;
    }

    Object[] items()
    {
        try {
            Object[] items = (Object[]) m_prop.getProp(272695365);
            return items == null ? new Object[0] : items;
        } catch (Exception e) {
            return new Object[0];
        }
    }

    int[] props()
    {
        try {
            int[] props = (int[]) m_prop.getProp(281083972);
            return props == null ? new int[0] : props;
        } catch (Exception e) {
            return new int[0];
        }
    }

    boolean byProperty()
    {
        try {
            Integer direction = (Integer) m_prop.getProp(2162758);
            return direction != null && direction.intValue() == 1;
        } catch (Exception e) {
            return false;
        }
    }

    public int getRowCount()
    {
        // With 3 items and 2 properties there are 3 rows of 2 columns by default, and 2 rows of 3
        // columns with direction 1.
        return byProperty() ? props().length : items().length;
    }

    public int getColumnCount()
    {
        return byProperty() ? items().length : props().length;
    }

    public Double getValue(int row, int column)
    {
        // Picks which of row and column is the item and which is the property, following the
        // direction.
        int item = byProperty() ? column : row, prop = byProperty() ? row : column;
        try {
            Object v = ((IAdminProp) items()[item]).getProp(props()[prop]);
            if (v instanceof Number)
                return new Double(((Number) v).doubleValue());
            // A value that is not a Number is parsed from its text, so " 42 " gives 42.0; text
            // that does not parse, or an index outside the items or properties, lands in the catch
            // and gives null.
            return v == null ? null : Double.valueOf(v.toString().trim());
        } catch (Exception e) {
            return null;
        }
    }
}
