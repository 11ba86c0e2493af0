package jsp_servlet._ccd_docstore;

import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.PipedOutputStream;

class DocContentWriter extends Thread
{
    private final IDoc                   dock;
    private final PipedOutputStream      pos;
    private final __adm_view_document    outer;

    DocContentWriter (final __adm_view_document outer, final IDoc dock, final PipedOutputStream pos)
    {
        this.outer = outer;
        this.dock  = dock;
        this.pos   = pos;
    }

    public void run()
    {
        try
        {
            // write the document content into the pipe
            dock.getContent(pos);
        }
        catch (Exception e)
        {
        }
    }
}
