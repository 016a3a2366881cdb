/*
 * One prepayment refund entry within a push request. It holds a head record plus contract lines,
 * capital lines and attachments, each list kept as the caller's reference. Because it extends
 * FscReqBaseBO, each entry also carries the base request fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyAttachmentBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushUnifyRefundPrePayBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;
    private FscUnifyRefundPayBO head;

    private List<FscUnifyRefundPayContractBO> conLine;

    /**
     * The name celine stands as written; it holds the capital lines, kept apart from conLine.
     */
    private List<FscUnifyRefundPayCapitalBO> celine;

    private List<FscUnifyAttachmentBO> fileList;

    public FscUnifyRefundPayBO getHead() {
        return head;
    }

    public List<FscUnifyRefundPayContractBO> getConLine() {
        return conLine;
    }

    public List<FscUnifyRefundPayCapitalBO> getCeline() {
        return celine;
    }

    public List<FscUnifyAttachmentBO> getFileList() {
        return fileList;
    }

    public void setHead(FscUnifyRefundPayBO head) {
        this.head = head;
    }

    public void setConLine(List<FscUnifyRefundPayContractBO> conLine) {
        this.conLine = conLine;
    }

    public void setCeline(List<FscUnifyRefundPayCapitalBO> celine) {
        this.celine = celine;
    }

    public void setFileList(List<FscUnifyAttachmentBO> fileList) {
        this.fileList = fileList;
    }
}
