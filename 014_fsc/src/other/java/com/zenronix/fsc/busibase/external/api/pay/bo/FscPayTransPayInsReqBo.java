/*
 * Request for FscPayTransPayInsService.tranPayIns, holding the paymentInsId list; Lombok @Data
 * supplies accessors, equals and hashCode.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 付款单位转换
 */
@Data
public class FscPayTransPayInsReqBo implements Serializable {

    private static final long serialVersionUID = 8163198501499456830L;

    private List<Long> paymentInsId;
}
