/*
 * Turns each row of a catalog-to-catalog export query into an export record and keeps only the
 * records the current user may see. process walks the result set, builds each record with
 * processRecord, then reads the source and destination parent ids from columns 16 and 17. It
 * passes each parent id to the security context for the action id given at construction. Kept
 * records are returned as an array, in the result set's row order, and the loop is timed in the
 * performance log.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExport;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

class CatalogExportProcessor extends GenCtgCceCtlgCtlgExportTable
{
   private final __catalog_to_catalog_export_console outer;
   /**
    * Action id passed to every hasAccess check, on both the source and the destination parent id.
    */
   private final int objectActionId;

   CatalogExportProcessor(__catalog_to_catalog_export_console outer, int objectActionId)
      throws SQLException
   {
      this.outer = outer;
      this.objectActionId = objectActionId;
   }

   public Object process(
         AustinContext ctx,
         ResultSet rs
         )
      throws AustinException, SQLException
   {
      ArrayList<GenCtgCceCtlgCtlgExport> objs = new ArrayList<GenCtgCceCtlgCtlgExport>();
      int count = 0;
      ctx.getPerfLog().beginIteration("catalog_to_catalog_export_console::AbstractRsProcessor::ReadingResultSet");
      boolean trustedRecord = false;
      while (rs.next())
      {
         // Reset on every row so that one row's approval never carries over to the next.
         trustedRecord = false;
         count++;
         // Rows for which processRecord returns null are counted but neither checked nor kept.
         GenCtgCceCtlgCtlgExport obj = processRecord(ctx, rs);
         if (null != obj) {
            try {
               ICatalog srcCatalog = ctx.getCatalogMgr().getCatalogById(obj.getSrcCatalogId());
               int srcParentId = Checks.OBJECT_GROUP_ID_DEFAULT_VALUE;
               // source parent id from column 16; a null value falls back to the catalog default
               int i_srcParentId = rs.getInt(16);
               // wasNull must be called right after getInt(16), before any other column is read. A
               // stored 0 stays 0, while SQL NULL becomes the catalog default.
               srcParentId = (i_srcParentId != 0) ? i_srcParentId : (rs.wasNull()) ? Checks.CATALOG_ID_DEFAULT_VALUE : i_srcParentId;
               ICatalog destCatalog = ctx.getCatalogMgr().getCatalogById(obj.getDestCatalogId());
               int destParentId = Checks.OBJECT_GROUP_ID_DEFAULT_VALUE;
               // destination parent id from column 17; a null value falls back to the catalog default
               int i_destParentId = rs.getInt(17);
               destParentId = (i_destParentId != 0) ? i_destParentId : (rs.wasNull()) ? Checks.CATALOG_ID_DEFAULT_VALUE : i_destParentId;
               // A lookup source catalog passes without a permission check; otherwise access on
               // the source parent is required. Only after that is the destination tested the same
               // way.
               if ((null != srcCatalog && srcCatalog.isLkp())
                     || ctx.getSecurityContext().hasAccess(objectActionId, srcParentId))
               {
                  if (null != destCatalog && destCatalog.isLkp())
                  {
                     trustedRecord = true;
                  }
                  else if (!trustedRecord
                     && ctx.getSecurityContext().hasAccess(objectActionId, destParentId))
                  {
                     trustedRecord = true;
                  }
               }

               if (trustedRecord)
               {
                  objs.add(obj);
               }
            }
            catch (Exception e)
            {
               // A failure in a catalog lookup or access check drops only this row, and the loop
               // goes on to the next one.
               e.printStackTrace();
            }
         }
      }

      // Returned as Object, so callers must cast the result to GenCtgCceCtlgCtlgExport[].
      Object[] objArray =
         objs.toArray(new GenCtgCceCtlgCtlgExport[0]);
      ctx.getPerfLog().endIteration("catalog_to_catalog_export_console::AbstractRsProcessor::ReadingResultSet");
      return objArray;
   }
}
