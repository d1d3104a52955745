/*
 * Collects JSP page output in a char array and passes it to the servlet response's writer when the
 * array would fill, on flush, or on close. The writer is fetched from the response only at the
 * first real output. Every print and println overload turns its value into text and ends in
 * write(char[], int, int), which holds the buffering rules. The one-argument constructor makes a
 * buffer-only writer: it never contacts a response, grows its array instead of flushing, and its
 * content is read back through getBufferAsString, getReader or writeOut. After close, print, write
 * and flush throw.
 */
package oracle.jsp.runtime;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ResourceBundle;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

import sun.io.CharacterEncoding;

public class OracleJspWriter extends JspWriter {
    private final static String MESSAGE_FILE =
	"oracle.jsp.runtime.LocalStrings";

    private static ResourceBundle msgs =
	ResourceBundle.getBundle(MESSAGE_FILE);

    static final int MAX_BUFFER_SIZE = 1024 * 1024 ;
    private ServletResponse response = null;
    private Writer out = null;
    private String lineSep;
    private char[] buffer;
    private int bytesInBuf;
    private boolean bytesAlreadyWritten;
    private boolean closed;
    private boolean bufferOnly = false;

    public OracleJspWriter(int defaultBufferSize) {
	this(null, defaultBufferSize, true);
	// Set after the chained constructor returns, so it is still false while that constructor runs;
	// that constructor does not read it.
	bufferOnly = true;
    }

    public OracleJspWriter(ServletResponse response, 
			   int defaultBufferSize, 
			   boolean autoFlush) {
        super(defaultBufferSize, autoFlush);
	this.response = response;

        // Any negative size becomes 8192 and sizes above 1 MB are capped. A size of 0 leaves
        // buffer null, so every write goes straight to the response writer.
        if (defaultBufferSize == -1 || defaultBufferSize < 0) {
            this.bufferSize = 8192;
        } else if (defaultBufferSize > MAX_BUFFER_SIZE) {
            this.bufferSize = MAX_BUFFER_SIZE;
        } else {
            this.bufferSize = defaultBufferSize;
        }

        this.autoFlush = autoFlush;
        this.lineSep = System.getProperty("line.separator");
        // Falls back to a bare newline when the system property is absent, so newLine and println
        // always have a separator to print.
        if (lineSep == null) lineSep = "\n";
        if (bufferSize > 0) {
            bytesInBuf = 0;
            buffer = new char[bufferSize];
        } else {
            buffer = null;
        }
        this.bytesAlreadyWritten = false;
        this.closed = false;
    }

    public String getBufferAsString() {
        // Returns an empty string rather than null when nothing is buffered, while getReader
        // returns null in the same case.
        if ((buffer == null) || (bytesInBuf == 0)) return new String();
        else return new String(buffer, 0, bytesInBuf);
    }

    public Reader getReader() {
        if ((buffer == null) || (bytesInBuf == 0)) return null;
        else return new CharArrayReader(buffer, 0, bytesInBuf);
    }

    public String getString() {
	return(this.getBufferAsString());
    }

    public void writeOut(Writer w) throws IOException {
	if ((buffer != null) && (bytesInBuf != 0)) 
	    w.write(buffer, 0, bytesInBuf);
    }

    public void newLine() throws IOException {
        print(lineSep);
    }

    public void print(boolean b) throws IOException {
        print(String.valueOf(b));
    }

    public void print(char c) throws IOException {
	char[] cs = new char[1];
	cs[0] = c;
        print(cs);
    }

    public void print(int i) throws IOException {
        print(String.valueOf(i));
    }

    public void print(long l) throws IOException {
        print(String.valueOf(l));
    }

    public void print(float f) throws IOException {
        print(String.valueOf(f));
    }

    public void print(double d) throws IOException {
        print(String.valueOf(d));
    }

    public void print(char[] s) throws IOException {
        write(s);
    }

    public void print(String s) throws IOException {
        // A null string is printed as the text "null", matching PrintWriter; other print overloads
        // reach this check only through String.valueOf.
        if (closed) 
	    throw new IOException(msgs.getString("print_failed"));

	if (s == null) {
	    s = "null";
	}
	write(s);
    }

    public void print(Object o) throws IOException {
        print(String.valueOf(o));
    }

    public void println() throws IOException {
        print(lineSep);
    }

    public void println(boolean x) throws IOException {
        print(x);
        print(lineSep);
    }

    public void println(char x) throws IOException {
        print(x);
        print(lineSep);
    }

    public void println(int x) throws IOException {
        print(x);
        print(lineSep);
    }

    public void println(long x) throws IOException {
        print(x);
        print(lineSep);
    }

    public void println(float x) throws IOException {
        print(x);
        print(lineSep);
    }

    public void println(double x) throws IOException {
        print(x);
        print(lineSep);
    }

    public void println(char[] x) throws IOException {
        print(x);
        print(lineSep);
    }

    public void println(String x) throws IOException {
        print(x);
        print(lineSep);
    }

    public void println(Object x) throws IOException {
        print(x);
        print(lineSep);
    }

    public void clear() throws IOException {
        // Discarding the buffer is refused once any output has reached the response, because that
        // output can no longer be taken back; clearBuffer skips this check.
        if (bytesAlreadyWritten) 
	    throw new IOException(msgs.getString("buffer_written"));
        bytesInBuf = 0;
    }

    public void clearBuffer() throws IOException {
        bytesInBuf = 0;
    }

    /**
     * Send the bytes accumulated in the write buffer to the output
     * stream.
     */
    public void flush() throws IOException {
	if (closed) {
	    throw new IOException(msgs.getString("bad_flush"));
	}
	// A buffer-only writer keeps its content for later retrieval, so flush does nothing here and
	// close only marks it closed.
	if (bufferOnly) 
	    return; /* Do not flush if only buffering in OracleJspWriter */
	if ((out == null) && (out == null)) {
	    // The response writer is acquired on first need, so a page that never flushes and never
	    // overflows never asks the response for a writer.
	    out = acquireWriter(response);
        }
	if (bytesInBuf > 0) {
	    out.write(buffer, 0, bytesInBuf);
	    bytesAlreadyWritten = true;
	    bytesInBuf = 0;
	}
	out.flush();
    }

    public void close() throws IOException {
	if (!closed) {
	    if (bufferOnly) {
		closed = true;
		return;
	    }
	    if ((out == null) && (out == null)) {
	        out = acquireWriter(response);
	    }
	    // flush already acquires the writer if needed; closed is set only after it, because flush
	    // throws once closed is true.
	    flush();
            closed = true;
	}
    }

    public int getRemaining() {
        return bufferSize - bytesInBuf;
    }

    public void write(char[] cbuf, int off, int len) throws IOException {
        if (closed) {
            throw new IOException(msgs.getString("write_failed"));
        }
	if (buffer != null) {
	    int wrtLen = len;

	    // The test uses >= so the array is never left completely full. With bufferSize 8192, 8000
	    // chars held and 192 more arriving, 8192 >= 8192 sends the 8000 chars first.
	    if ((bytesInBuf + wrtLen) >= bufferSize) {
		// A page with autoFlush off must fit in its buffer, so overflow is an error rather than a
		// silent flush.
		if ((!isAutoFlush()) || bufferOnly) {
		    if (bufferOnly) {
			// grow the buffer instead of flushing
			char buf[] = new char[bufferSize*2];
			System.arraycopy(buffer, 0, buf, 0, bytesInBuf);
			buffer = buf;
			bufferSize = bufferSize*2;
			// The recursive call checks the doubled size again, so a long write keeps doubling
			// until it fits; a 20000-char write into an empty 8192 array grows it to 16384 and
			// then 32768.
			write(cbuf, off, len);
			return;
		    } else {
		        throw new IOException(msgs.getString("buffer_over"));
		    }
		}
		if ((out == null) && (out == null)) {
		    out = acquireWriter(response);
		}
		if (bytesInBuf > 0) {
		    out.write(buffer, 0, bytesInBuf);
		    bytesAlreadyWritten = true;
		}
		bytesInBuf=0;

                // A chunk as large as the whole buffer would not fit even after emptying it, so it
                // bypasses the buffer and goes straight to the response.
                if (wrtLen >= bufferSize) {
		    out.write(cbuf, off, len);
		    bytesAlreadyWritten = true;
                    return;
                }
	    }
	    System.arraycopy(cbuf, off, buffer, bytesInBuf, len);
	    bytesInBuf += len;
	} else {
	    if ((out == null) && (out == null)) {
	        out = acquireWriter(response);
	    }
	    out.write(cbuf, off, len);
	    bytesAlreadyWritten = true;
	}
    }

    private void acquireResponseStream() throws IOException {
        if (this.out == null) {
            this.out = acquireWriter(this.response);
        }
    }

    public static PrintWriter acquireWriter(ServletResponse servletresponse) 
	throws IOException {
        PrintWriter printwriter = null;

        if(servletresponse == null) {
	    throw new IOException(msgs.getString("no_response"));
	}

        // This response class is matched by name so its writer can be built over the output stream
        // with an encoding alias from sun.io.CharacterEncoding. If the servlet API reports that a
        // writer was already obtained, getOutputStream throws IllegalStateException and the
        // response's own writer is used.
        if(servletresponse.getClass().getName().equals(
			"org.apache.jserv.JServConnection")) {
            String encoding = servletresponse.getCharacterEncoding();

            try {
                if(encoding != null) {
                    String alias = CharacterEncoding.aliasName(encoding.toUpperCase());
                    if(alias == null) {
			alias = servletresponse.getCharacterEncoding();
		    }
                    printwriter = new PrintWriter(new OutputStreamWriter(
			servletresponse.getOutputStream(), alias));
                } else {
                    printwriter = new PrintWriter(new OutputStreamWriter(
			servletresponse.getOutputStream()));
		}
            } catch(IllegalStateException ise) {
                printwriter = servletresponse.getWriter();
            }
        } else {
            printwriter = servletresponse.getWriter();
        }

        return printwriter;
    }
}
