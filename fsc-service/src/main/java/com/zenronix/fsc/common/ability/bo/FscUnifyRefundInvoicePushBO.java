/*
 * Bundles one refund push message: a bill head plus lists of settlement lines, invoice lines and
 * attachments. The class only stores what its setters are given and offers value-style equals,
 * hashCode and toString over those four fields, taken in the same order.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

public class FscUnifyRefundInvoicePushBO implements Serializable {
    /**
     * Each field stays null until set. The setters store the reference passed in, so later changes
     * to a caller's list show through this object.
     */
    private FscUnifyRefundBillBO head;
    private List<FscUnifyRefundInvoiceSettleBO> conLine;
    /**
     * Elements are compared with FscUnifyRefundInvoiceBO.equals, which checks all thirteen of its
     * fields.
     */
    private List<FscUnifyRefundInvoiceBO> invline;
    private List<FscUnifyAttachmentBO> fileList;

    public FscUnifyRefundBillBO getHead() {
        return this.head;
    }

    public List<FscUnifyRefundInvoiceSettleBO> getConLine() {
        return this.conLine;
    }

    public List<FscUnifyRefundInvoiceBO> getInvline() {
        return this.invline;
    }

    public List<FscUnifyAttachmentBO> getFileList() {
        return this.fileList;
    }

    public void setHead(final FscUnifyRefundBillBO head) {
        this.head = head;
    }

    public void setConLine(final List<FscUnifyRefundInvoiceSettleBO> conLine) {
        this.conLine = conLine;
    }

    public void setInvline(final List<FscUnifyRefundInvoiceBO> invline) {
        this.invline = invline;
    }

    public void setFileList(final List<FscUnifyAttachmentBO> fileList) {
        this.fileList = fileList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifyRefundInvoicePushBO)) return false;
        final FscUnifyRefundInvoicePushBO other = (FscUnifyRefundInvoicePushBO) o;
        // As in the invoice line class, the other side's canEqual must also accept this object,
        // which keeps equality symmetric with subclasses.
        if (!other.canEqual((Object) this)) return false;
        final Object this$head = this.getHead();
        final Object other$head = other.getHead();
        if (this$head == null ? other$head != null : !this$head.equals(other$head)) return false;
        final Object this$conLine = this.getConLine();
        final Object other$conLine = other.getConLine();
        // The list fields use List.equals, which is order-sensitive: the same lines in another
        // order make the objects unequal. An empty list and null also differ.
        if (this$conLine == null ? other$conLine != null : !this$conLine.equals(other$conLine)) return false;
        final Object this$invline = this.getInvline();
        final Object other$invline = other.getInvline();
        if (this$invline == null ? other$invline != null : !this$invline.equals(other$invline)) return false;
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyRefundInvoicePushBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $head = this.getHead();
        // This uses the same 59/43 folding as the invoice line class. A list's hash is built from
        // its elements, so mutating a list after this object is placed in a HashSet or used as a
        // HashMap key changes its hash and can make the entry unfindable.
        result = result * PRIME + ($head == null ? 43 : $head.hashCode());
        final Object $conLine = this.getConLine();
        result = result * PRIME + ($conLine == null ? 43 : $conLine.hashCode());
        final Object $invline = this.getInvline();
        result = result * PRIME + ($invline == null ? 43 : $invline.hashCode());
        final Object $fileList = this.getFileList();
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds each list's own toString, so the output grows with the number of lines and
        // attachments.
        return "FscUnifyRefundInvoicePushBO(head=" + this.getHead() + ", conLine=" + this.getConLine() + ", invline=" + this.getInvline() + ", fileList=" + this.getFileList() + ")";
    }
}
