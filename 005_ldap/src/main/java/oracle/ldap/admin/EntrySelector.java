package oracle.ldap.admin;

/**
 * Picks entries found by a search, for attributes whose values are DNs; saving it writes the DNs
 * of the selected entries into the edited property.
 */
public class EntrySelector extends Directory
{
    public EntrySelector(Root parent)
    {
        // The root is passed on unchanged.
        super(parent);
    }
}
