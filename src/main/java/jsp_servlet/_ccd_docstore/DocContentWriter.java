/*
 * Runs as a separate thread that writes one document's whole content into a piped output stream,
 * so code holding the connected piped input stream can read it concurrently.
 */
package jsp_servlet._ccd_docstore;

import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.PipedOutputStream;

class DocContentWriter extends Thread
{
    private final IDoc                   doc;
    private final PipedOutputStream      pos;
    private final __adm_view_document    outer;

    DocContentWriter (final __adm_view_document outer, final IDoc doc, final PipedOutputStream pos)
    {
        this.outer = outer;
        this.doc  = doc;
        this.pos   = pos;
    }

    /**
     * Makes a single getContent call into the pipe; any exception it throws ends the thread
     * silently, and the pipe is not closed here.
     */
    public void run()
    {
        try
        {
            // write the document content into the pipe
            doc.getContent(pos);
        }
        catch (Exception e)
        {
        }
    }
}
