/*
 * Payment institution entry holding its id, name, memo, createTime and createOperId, a relId, and
 * nested pay methods that carry icons.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.List;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscPayProPaymentInsDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long paymentInsId;
    private String paymentInsName;
    private String paymentInsMemo;
    /**
     * Date is mutable and the generated getter returns this same object, so changing the returned
     * Date also changes this instance.
     */
    private Date createTime;
    private String createOperId;
    private Long relId;
    private List<FscPayProPayMethodDataBO> payMethodList;
}
