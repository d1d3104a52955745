package oracle.ldap.admin.client.common;

/**
 * A row of cells, such as the column headers of a table: item 0 is the corner.
 */
public abstract class AdminOneDDataSource
{
    /**
     * The count includes the corner, so a source of n headers returns n + 1.
     */
    public abstract int getItemCount();

    public abstract Object getData(int item);

    public abstract String getDataString(int item);

    public abstract void setData(int item, Object value);
}
