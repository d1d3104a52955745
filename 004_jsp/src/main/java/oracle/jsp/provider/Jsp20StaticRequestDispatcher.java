/*
 * Copies a resource that a JspResourceProvider locates into the response, the same way for include
 * and forward. It first copies bytes to the response's output stream. If the response has already
 * handed out its writer, it copies characters through a reader in the response's encoding instead.
 * A request-aware provider also receives the request. A missing resource is reported by writing
 * the exception text into the response rather than by throwing.
 */
package oracle.jsp.provider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ResourceBundle;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import sun.io.CharacterEncoding;

/**
 * A class implementing a RequestDispatcher object to an arbitrary file
 * that is not a servlet or JSP page. The uri refers to a specific file in
 * the server file system and is described by a JspResourceProvider instance.
 */
public class Jsp20StaticRequestDispatcher
  implements RequestDispatcher
{
  private static final String MESSAGE_FILE = "oracle.jsp.provider.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MESSAGE_FILE);
  
  private JspResourceProvider provider;
  private String uri;

  /**
   * Value that read() returns at end of input.
   */
  private static final int EOF = -1;

  public Jsp20StaticRequestDispatcher(JspResourceProvider newProvider, String uri)
  {
    this.provider = newProvider;
    this.uri = uri;
  }

  public void include(ServletRequest request, ServletResponse response)
    throws ServletException, IOException
  {
    commonWrite(request, response);
  }

  public void forward(ServletRequest request, ServletResponse response)
    throws ServletException, IOException
  {
    commonWrite(request, response);
  }

  private void commonWrite(ServletRequest request, ServletResponse response)
    throws ServletException, IOException
  {
    int data;
    Writer out;
    OutputStream output;
    InputStream input = null;
    InputStreamReader reader = null;
    // Map the response encoding to its canonical alias, falling back to the original name.
    String encoding = response.getCharacterEncoding();
    out = null;
    output = null;

    // With no response encoding, null is passed on to the provider's reader and to the
    // error-message encoding.
    if (encoding != null)
    {
      encoding = CharacterEncoding.aliasName(encoding.toUpperCase());
      if (encoding == null)
      {
        encoding = response.getCharacterEncoding();
      }
    }

    try
    {
      try
      {
        // The servlet API throws IllegalStateException here when getWriter was already called,
        // which sends control to the character-copy branch below.
        output = response.getOutputStream();
        if (provider instanceof JspReqResourceProvider)
        {
          input = ((JspReqResourceProvider)provider).fromStream(uri, (HttpServletRequest)request);
        }
        else
        {
          input = provider.fromStream(uri);
        }

        // Copies one byte per read call until EOF, with no buffering here.
        while( ((data = input.read()) != EOF) )
        {
          output.write(data);
        }
      }
      catch (IllegalStateException e)
      {
        // The response writer is already in use; copy characters instead of bytes.
        out = response.getWriter();
        if (provider instanceof JspReqResourceProvider )
        { 
          reader = ((JspReqResourceProvider)provider).fromReader(uri, encoding, (HttpServletRequest)request);
        }
        else
        { 
           reader = provider.fromReader(uri, encoding);
        }
        
        // Same loop over characters, decoded with the encoding chosen above.
        while( ((data = reader.read()) != EOF) )
        {
          out.write(data);
        }
      }
    }
    catch (FileNotFoundException e)
    {
      // Whichever of writer or stream was obtained carries the message, so the text lands in the
      // response body where the content would have gone.
      utilCommonWriteMsg( e.toString(), out, output, encoding );
    }
    catch (JspReqResourceException jRRe)
    {
       utilCommonWriteMsg( jRRe.toString(), out, output, encoding );
    }
    finally
    {
      // Closes only the source that was opened; the response's own stream and writer are left
      // open.
      if (reader != null)
      {
        reader.close();
      }
      if (input != null)
      {
        input.close();
      }
    }
  }

  /**
   * Writes the text through the writer if one was obtained. Otherwise it encodes the text with the
   * given encoding, or the platform default when that is null, and writes the bytes to the output
   * stream.
   */
  private static void utilCommonWriteMsg( String msg, Writer out, OutputStream output, 
                                      String encoding  )  throws IOException 
  {
      byte[] err_msg;

      if (out != null)
      {
        out.write( msg );
      }
      else
      {
        if (encoding == null)
        {
          err_msg = msg.getBytes();
        }
        else
        {
          err_msg = msg.getBytes(encoding);
        }
        output.write( err_msg );
      }   
  }
}
