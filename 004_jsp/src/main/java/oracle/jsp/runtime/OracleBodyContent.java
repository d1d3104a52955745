/*
 * Collects the output of a JSP tag body in memory instead of sending it to the enclosing writer.
 * Every print, println, newLine and write call is forwarded unchanged to one private
 * OracleJspWriter created in the constructor. The read-back methods getString, getReader and
 * writeOut pull from that same writer. The enclosing writer passed to the constructor is only
 * handed to the superclass, so clearing, closing and getRemaining also act on the private buffer
 * rather than on it.
 */
package oracle.jsp.runtime;

/**
 * Oracle implementation of {@link javax.servlet.jsp.tagext.BodyContent}.
 *
 */
public class OracleBodyContent extends javax.servlet.jsp.tagext.BodyContent
{
    /**
     * Initial buffer size handed to the private writer, 16 * 1024 = 16384; it is an instance field
     * read once, in the constructor.
     */
    public final int INIT_BUFFER_SIZE =16 * 1024;
    private oracle.jsp.runtime.OracleJspWriter bufWriter;
    
    public OracleBodyContent(javax.servlet.jsp.JspWriter w)
    {
        super(w);
        // Created after super(w) so each body content owns its own buffer, which every output and
        // read-back method below shares.
        bufWriter = new oracle.jsp.runtime.OracleJspWriter(INIT_BUFFER_SIZE);
    }

    public java.io.Reader getReader()
    {
        return bufWriter.getReader();
    }

    public java.lang.String getString()
    {
        return bufWriter.getString();
    }

    /**
     * Copies what the buffer holds to out; the enclosing writer given at construction receives
     * nothing unless it is the writer passed here.
     */
    public void writeOut(java.io.Writer out) throws java.io.IOException
    {
        bufWriter.writeOut(out);
    }

    public void newLine() throws java.io.IOException
    {
        bufWriter.newLine();
    }

    public void print(boolean v) throws java.io.IOException
    {
        bufWriter.print(v);
    }

    public void print(char v) throws java.io.IOException
    {
        bufWriter.print(v);
    }

    public void print(int v) throws java.io.IOException
    {
        bufWriter.print(v);
    }

    public void print(long v) throws java.io.IOException
    {
        bufWriter.print(v);
    }

    public void print(float v) throws java.io.IOException
    {
        bufWriter.print(v);
    }

    public void print(double v) throws java.io.IOException
    {
        bufWriter.print(v);
    }

    public void print(char[] s) throws java.io.IOException
    {
        bufWriter.print(s);
    }

    public void print(java.lang.String s) throws java.io.IOException
    {
        bufWriter.print(s);
    }

    public void print(Object obj) throws java.io.IOException
    {
        bufWriter.print(obj);
    }

    public void println() throws java.io.IOException
    {
        bufWriter.println();
    }

    public void println(boolean x) throws java.io.IOException
    {
        bufWriter.println(x);
    }

    public void println(char x) throws java.io.IOException
    {
        bufWriter.println(x);
    }

    public void println(int x) throws java.io.IOException
    {
        bufWriter.println(x);
    }

    public void println(long x) throws java.io.IOException
    {
        bufWriter.println(x);
    }

    public void println(float x) throws java.io.IOException
    {
        bufWriter.println(x);
    }

    public void println(double x) throws java.io.IOException
    {
        bufWriter.println(x);
    }

    public void println(char x[]) throws java.io.IOException
    {
        bufWriter.println(x);
    }

    public void println(java.lang.String x) throws java.io.IOException
    {
        bufWriter.println(x);
    }

    public void println(Object x) throws java.io.IOException
    {
        bufWriter.println(x);
    }

    public void clear() throws java.io.IOException
    {
        bufWriter.clear();
    }

    public void clearBuffer() throws java.io.IOException
    {
        bufWriter.clearBuffer();
    }

    public void close() throws java.io.IOException
    {
        bufWriter.close();
    }

    public int getRemaining()
    {
        return bufWriter.getRemaining();
    }

    /**
     * Bulk char writes from the Writer contract land in the same buffer as the print and println
     * calls, so their order is kept.
     */
    public void write(char cbuf[], int offs, int len) throws java.io.IOException
    {
        bufWriter.write(cbuf, offs, len);
    }
    
}
