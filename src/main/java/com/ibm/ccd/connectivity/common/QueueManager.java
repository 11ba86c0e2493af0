package com.ibm.ccd.connectivity.common;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enum_.gen.ActionableTypeEnum;
import com.ibm.ccd.common.enum_.gen.AlertLevelEnum;
import com.ibm.ccd.common.enum_.gen.MessageTypeAttrs;
import com.ibm.ccd.common.enum_.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages;
import com.ibm.ccd.common.gendb.GenEvtAcmActionableMessagesTable;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenQueMsdMessageDefinition;
import com.ibm.ccd.common.gendb.GenQueMsdMessageDefinitionTable;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.gendb.GenQueMtdQueueMsgTypeDetail;
import com.ibm.ccd.common.gendb.GenQueMtdQueueMsgTypeDetailTable;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMap;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMapTable;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;

/**
 * The message queues of the effective company and the messages that arrive at them. A queue's
 * protocol names how a remote peer would reach it; here every message arrives through
 * /ccd_connectivity/invoke_queue.jsp (HTTPUtils) and is kept in the program's own tables.
 */
public class QueueManager {

  /** The folder of the document store that keeps the messages and their answers. */
  public static final String QUEUES_DIR = "/queues/";

  private final AustinContext ctx;

  public QueueManager(AustinContext ctx) {
    this.ctx = ctx;
  }

  public IMsgQueue createMsgQueue(String name, String desc, MsgQueueProtocolEnum protocol, String syncScriptPath)
      throws AustinException {
    // Validating first keeps an invalid queue from drawing a sequence value.
    GenQueMquQueue row = checkedRow(name, desc, protocol, syncScriptPath);
    try {
      // The new row has no id yet, so any existing queue of this name counts as a clash.
      checkNameFree(row.getName(), GenQueMquQueueTable.QUEUE_ID_DEFAULT_VALUE);
      row.setQueueId(GenQueMquQueueTable.getSequence(ctx));
      GenQueMquQueueTable.insert(ctx, row);
    } catch (SQLException e) {
      throw new AustinException("Could not save the queue " + name + ": " + e.getMessage(), e);
    }
    return new MsgQueue(ctx, row);
  }

  /** Saves a queue; with no id (QUEUE_ID_DEFAULT_VALUE), the queue of this name. */
  public void updateMsgQueue(int id, String name, String desc, MsgQueueProtocolEnum protocol, String syncScriptPath)
      throws AustinException {
    GenQueMquQueue row = checkedRow(name, desc, protocol, syncScriptPath);
    try {
      // With no id, the queue is found by its trimmed name. When no queue has that name, the id
      // stays as it is.
      if (id == GenQueMquQueueTable.QUEUE_ID_DEFAULT_VALUE) {
        GenQueMquQueue named = GenQueMquQueueTable.getByCompanyAndName(ctx, ctx.getCompanyId(), row.getName());
        id = named == null ? id : named.getQueueId();
      }
      row.setQueueId(id);
      // Only queues of the effective company can be updated; an id of another company counts as
      // missing.
      if (GenQueMquQueueTable.getByCompanyAndId(ctx, ctx.getCompanyId(), id) == null) {
        throw new AustinException("There is no queue " + name);
      }
      // Passing the queue's own id lets it keep its name, but a name held by another queue is
      // refused.
      checkNameFree(row.getName(), id);
      GenQueMquQueueTable.update(ctx, row);
    } catch (SQLException e) {
      throw new AustinException("Could not save the queue " + name + ": " + e.getMessage(), e);
    }
  }

  /** No other queue of the company may have the name. */
  private void checkNameFree(String name, int id) throws SQLException, AustinException {
    GenQueMquQueue named = GenQueMquQueueTable.getByCompanyAndName(ctx, ctx.getCompanyId(), name);
    if (named != null && named.getQueueId() != id) {
      throw new AustinException("A queue of this name exists already: " + name);
    }
  }

  /** A queue needs a name and a protocol. */
  private GenQueMquQueue checkedRow(String name, String desc, MsgQueueProtocolEnum protocol, String syncScriptPath)
      throws AustinException {
    // Names are stored trimmed, so a blank name is refused and " a " clashes with "a".
    if (name == null || name.trim().length() == 0) {
      throw new AustinException("A queue needs a name");
    }
    if (protocol == null) {
      throw new AustinException("A queue needs a protocol");
    }
    // An empty script path is stored as null, so receiveMessage answers such a queue with a
    // receipt.
    return new GenQueMquQueue(GenQueMquQueueTable.QUEUE_ID_DEFAULT_VALUE, ctx.getCompanyId(), name.trim(), desc,
        protocol.db, StringUtils.isEmpty(syncScriptPath) ? null : syncScriptPath);
  }

  /** The queue of this id, or null. */
  public IMsgQueue getMsgQueueById(int id) throws AustinException {
    try {
      GenQueMquQueue row = GenQueMquQueueTable.getByCompanyAndId(ctx, ctx.getCompanyId(), id);
      return row == null ? null : new MsgQueue(ctx, row);
    } catch (SQLException e) {
      throw new AustinException("Could not read the queue " + id, e);
    }
  }

  /** The queue of this name, or null. */
  public IMsgQueue getMsgQueueByName(String name) throws AustinException {
    try {
      GenQueMquQueue row = GenQueMquQueueTable.getByCompanyAndName(ctx, ctx.getCompanyId(), name);
      return row == null ? null : new MsgQueue(ctx, row);
    } catch (SQLException e) {
      throw new AustinException("Could not read the queue " + name, e);
    }
  }

  /**
   * The messages that arrived on the days from one date to the other (both included), newest
   * first: those of the queue of this id, or of every queue when the id is empty.
   */
  public static GenQueMsgMessage[] getMessagesFromQueue(AustinContext ctx, String queueId, Date from, Date to)
      throws AustinException {
    try {
      // The fallback of checkInt is QUEUE_ID_DEFAULT_VALUE, which here selects every queue of the
      // company.
      int id = StringUtils.checkInt(queueId, GenQueMquQueueTable.QUEUE_ID_DEFAULT_VALUE);
      return id == GenQueMquQueueTable.QUEUE_ID_DEFAULT_VALUE
          ? GenQueMsgMessageTable.getByCompanyAndDates(ctx, ctx.getCompanyId(), from, to)
          : GenQueMsgMessageTable.getByCompanyQueueAndDates(ctx, ctx.getCompanyId(), id, from, to);
    } catch (SQLException e) {
      throw new AustinException("Could not read the messages", e);
    }
  }

  /**
   * Takes a message into a queue: keeps its text in the document store, answers it (with the
   * output of the queue's script, or a receipt when the queue has none), keeps the answer, and
   * records the message and the transaction, and offers it for action when its type has actions
   * and roles (offerForAction). A message type that the company has not defined
   * yet is defined, and a type is added to the queue's types when the queue does not take it.
   *
   * @return the answer for the sender
   */
  public String receiveMessage(IMsgQueue queue, String messageType, String message) throws AustinException {
    try {
      Date arrival = new Date();
      // The id is drawn first because it names the message's documents: message 42 of queue orders
      // goes to /queues/orders/42_message and its answer to /queues/orders/42_response.
      int messageId = GenQueMsgMessageTable.getSequence(ctx);
      // With an empty type the message is stored without a type id and is never offered for
      // action.
      Integer typeId = StringUtils.isEmpty(messageType) ? null : getQueueMessageTypeId(queue, messageType);
      String docPath = QUEUES_DIR + queue.getName() + "/" + messageId + "_message";
      // The text is stored before the script runs. An exception from the script leaves out both
      // the message row and the transaction row.
      ctx.getDocStoreMgr().create(docPath, false).setContent(message);
      String answer;
      if (StringUtils.isEmpty(queue.getSyncScriptPath())) {
        answer = "Message " + messageId + " received";
      } else {
        Map<String, Object> variables = new HashMap<>();
        // Queue scripts read these names, plus out, which ScriptRunner adds.
        variables.put("message", message);
        variables.put("messageType", messageType);
        variables.put("queueName", queue.getName());
        answer = ScriptRunner.run(ctx, queue.getSyncScriptPath(), variables);
      }
      String answerPath = QUEUES_DIR + queue.getName() + "/" + messageId + "_response";
      ctx.getDocStoreMgr().create(answerPath, false).setContent(answer);
      GenQueMsgMessageTable.insert(ctx, new GenQueMsgMessage(messageId, ctx.getCompanyId(), queue.getId(), typeId,
          arrival, docPath, answerPath, "FALSE"));
      // The web service id is null, so the message appears among all transactions but under no
      // single service.
      GenWbsWtrTransactionTable.insert(ctx, new GenWbsWtrTransaction(GenWbsWtrTransactionTable.getSequence(ctx),
          ctx.getCompanyId(), null, arrival, docPath, answerPath));
      if (typeId != null) {
        // This runs after both rows are inserted, so the actionable refers to a stored message.
        offerForAction(queue, messageType, typeId, messageId, arrival);
      }
      return answer;
    } catch (SQLException e) {
      throw new AustinException("Could not take the message into the queue " + queue.getName(), e);
    }
  }

  /**
   * A message of a type that has actions and roles waits for one of its actions: it becomes an
   * actionable of the queue (alert_actionables.jsp, whose columns read its text: the message id,
   * its status, its arrival and its sender) and, under the same id, an actionable message that the
   * left pane counts.
   */
  private void offerForAction(IMsgQueue queue, String messageType, int typeId, int messageId, Date arrival)
      throws SQLException, AustinException {
    // A message is offered only when its type has a non-empty ROLES value and a MESSAGE_ACTIONS
    // attribute. Otherwise it is only stored.
    GenQueMtdQueueMsgTypeDetail roles = GenQueMtdQueueMsgTypeDetailTable.getByIdAttrName(ctx, ctx.getCompanyId(),
        typeId, "ROLES");
    if (roles == null || StringUtils.isEmpty(roles.getValue()) || GenQueMtdQueueMsgTypeDetailTable.getByIdAttrName(ctx,
        ctx.getCompanyId(), typeId, MessageTypeAttrs.MESSAGE_ACTIONS_ENUM.db) == null) {
      return;
    }
    // Split on commas, field 1 holds the id, 4 the status, 5 the arrival and 7 the sender. The
    // empty fields keep those positions. The arrival is formatted in the JVM's default time zone.
    String text = "," + messageId + ",,," + ActionableStatusEnum.NEW_ENUM.db + ","
        + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(arrival) + ",," + ctx.getSecurityContext().getUsername();
    // The actionable message takes actionable.getId() after this insert, so both share one id.
    GenEvtActActionables actionable = new GenEvtActActionables(0, ctx.getCompanyId(),
        ActionableTypeEnum.QUEUE_MESSAGE_ENUM.db, messageId, queue.getId(), null, -1, messageType, messageType,
        AlertLevelEnum.ACTIONABLE_ENUM.db, ActionableStatusEnum.NEW_ENUM.db, text, arrival);
    GenEvtActActionablesTable.insert(ctx, actionable);
    GenEvtAcmActionableMessagesTable.insert(ctx, new GenEvtAcmActionableMessages(actionable.getId(),
        ctx.getCompanyId(), queue.getId(), messageType, AlertLevelEnum.ACTIONABLE_ENUM.db));
  }

  /**
   * On first use, a message type is defined for the company. It is mapped to the queue unless the
   * queue's protocol already takes it. The lookup at the mapping step keeps each queue and type
   * pair to a single row.
   */
  private int getQueueMessageTypeId(IMsgQueue queue, String messageType) throws SQLException {
    GenQueMsdMessageDefinition msd =
        GenQueMsdMessageDefinitionTable.getByMessageType(ctx, ctx.getCompanyId(), messageType);
    if (msd == null) {
      msd = new GenQueMsdMessageDefinition(GenQueMsdMessageDefinitionTable.getSequence(ctx), ctx.getCompanyId(),
          messageType);
      GenQueMsdMessageDefinitionTable.insertAll(ctx, msd);
    }
    int typeId = msd.getTypeId();
    boolean takenByProtocol = queue.getProtocol() != null
        && GenQueQtmQueTypeMessageMapTable.getByMsgTypeIdAndQueueType(ctx, queue.getProtocol().db, typeId) != null;
    if (!takenByProtocol && GenQueQmmQueueMessageMapTable.getByMsgTypeIdAndQueue(ctx, queue.getId(), typeId) == null) {
      GenQueQmmQueueMessageMapTable.insert(ctx, new GenQueQmmQueueMessageMap(queue.getId(), typeId));
    }
    return typeId;
  }
}
