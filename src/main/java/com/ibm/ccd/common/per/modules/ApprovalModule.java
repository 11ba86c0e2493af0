package com.ibm.ccd.common.per.modules;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.RequestStatusEnum;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;

/** What the pages show of approval requests. */
public final class ApprovalModule {

  private ApprovalModule() {
  }

  /**
   * The image of a request's status, whose text is the status: approved, rejected, cancelled, or
   * pending approval for the others (new and pending ones).
   */
  public static MessageBundle.Image getStatusImage(AustinContext ctx, RequestStatusEnum status) {
    // These defaults cover every status not matched below, null included.
    int image = ResourceList.ALERTS_IMAGE_ACTIONABLE_PEND;
    int text = ResourceList.MKTPLACES_INFO_PENDING_APPROVAL;
    if (status == RequestStatusEnum.APPROVED_ENUM) {
      image = ResourceList.ALERTS_IMAGE_ACTIONABLE_AUTHORIZE;
      text = ResourceList.ALERTS_INFO_APPROVED;
    } else if (status == RequestStatusEnum.REJECTED_ENUM) {
      image = ResourceList.ALERTS_IMAGE_ACTIONABLE_REJECT;
      text = ResourceList.ALERTS_INFO_REJECTED;
    } else if (status == RequestStatusEnum.CANCELED_ENUM) {
      // A cancelled request shows the reject image with its own text.
      image = ResourceList.ALERTS_IMAGE_ACTIONABLE_REJECT;
      text = ResourceList.ALERTS_INFO_CANCELLED;
    }
    // The text is in the context's locale, while the image name comes from the ResourceList.
    return new AustinImage(ResourceList.getName(image), ctx.getMessage(text));
  }
}
