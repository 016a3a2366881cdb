/*
 * Entry for the other refund kind in a push request. It holds a head record, settlement lines and
 * attachments, but no capital line list. Fields are set and read directly, with no checks.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyAttachmentBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushUnifyRefundSelPayBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;
    private FscUnifySelRefundPayBO head;

    /**
     * Named conLine like the prepayment entry, but its elements are settlement records rather than
     * contract records.
     */
    private List<FscUnifySelRefundPaySettleBO> conLine;

    private List<FscUnifyAttachmentBO> fileList;

    public FscUnifySelRefundPayBO getHead() {
        return head;
    }

    public List<FscUnifySelRefundPaySettleBO> getConLine() {
        return conLine;
    }

    public List<FscUnifyAttachmentBO> getFileList() {
        return fileList;
    }

    public void setHead(FscUnifySelRefundPayBO head) {
        this.head = head;
    }

    public void setConLine(List<FscUnifySelRefundPaySettleBO> conLine) {
        this.conLine = conLine;
    }

    public void setFileList(List<FscUnifyAttachmentBO> fileList) {
        this.fileList = fileList;
    }
}
