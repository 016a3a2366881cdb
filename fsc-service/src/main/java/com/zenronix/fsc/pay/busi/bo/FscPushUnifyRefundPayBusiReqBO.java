/*
 * Request for pushing a refund. The refund is identified by both id and number, and the request
 * carries two separate entry lists: one of FscPushUnifyRefundPrePayBO entries and one of
 * FscPushUnifyRefundSelPayBO entries. It also holds a token, a raw data string and a push type
 * code. All accessors read and write the fields directly, with no validation, defaults or copying.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushUnifyRefundPayBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed serial version; changing it stops deserialization of instances written under the old
     * value.
     */
    private static final long serialVersionUID = -73375535384167631L;
    private String token;

    private Long refundId;

    private String refundNo;

    /**
     * Either list may be null or empty; nothing here requires one of them to be filled.
     */
    private List<FscPushUnifyRefundPrePayBO> prePayList;


    private List<FscPushUnifyRefundSelPayBO> selPayList;
    /**
     * 数据json
     */
    private String data;

    /**
     * Boxed Integer, so it is null when unset; no range of codes is enforced here.
     */
    private Integer pushType;

    public String getToken() {
        return token;
    }

    public Long getRefundId() {
        return refundId;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public List<FscPushUnifyRefundPrePayBO> getPrePayList() {
        return prePayList;
    }

    public List<FscPushUnifyRefundSelPayBO> getSelPayList() {
        return selPayList;
    }

    public String getData() {
        return data;
    }

    public Integer getPushType() {
        return pushType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setPrePayList(List<FscPushUnifyRefundPrePayBO> prePayList) {
        this.prePayList = prePayList;
    }

    public void setSelPayList(List<FscPushUnifyRefundSelPayBO> selPayList) {
        this.selPayList = selPayList;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }
}
