/*
 * Serializable pay-bill response holding a code and description, the affected payment order ids, a
 * URL, a business category, a nested pay-success result and a raw business response string. Lombok
 * supplies the accessors.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.common.ability.bo.FscPaySucessRspBo;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayBillAtomRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<Long> resultFscOrderIds;

    private String url;

    private Integer busiCategory;

    private FscPaySucessRspBo fscPaySucessRspBo;

    private String busiRspData;
}
