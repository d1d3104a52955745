package oracle.jsp.parse;

import javax.servlet.jsp.tagext.TagInfo;

/** internal class to hold the name of the class that handles a
taglib and, optionally, a TagInfo object that describes the tag.
*/

class JspTagRegistration
{
      /**
       * This is null unless this registration replaces an earlier one.
       */
      public JspTagRegistration overrides = null; // this tag registration overrides that one
    private boolean removable; // true if this tag registration is a candidate for being overridden
    public TagInfo taginfo; // TagInfo to use for this tag
    public String handlerClass;

    public JspTagRegistration(String classname) {
        handlerClass = classname;

            // Every registration starts out removable.
            this.removable     = true; // allow this to be conditionally overridden
            this.taginfo       = null;
    }

    public JspTagRegistration(String classname, TagInfo taginfo) {
        this(classname);
        this.taginfo  = taginfo;
    }

        /**
         * Passing false leaves the registration removable, the same as the one-argument
         * constructor.
         */
        public JspTagRegistration(String classname, boolean permanent) {
        this (classname);

        // a permanent registration cannot be removed
        if (permanent)
            this.removable = false;
    }

    // whether this registration may be overridden
    public boolean isRemovable() {
        return removable;
    }

}
