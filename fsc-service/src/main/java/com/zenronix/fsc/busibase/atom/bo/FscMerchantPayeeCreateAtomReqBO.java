/*
 * Carries a batch of payee entries to create, plus a web source value and an id; Lombok generates
 * accessors and equality that include the inherited fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeCreateAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3556578778896130913L;

    List<FscMerchantPayeeBO> createPayeeBOS;

    private String webSource;

    private Long id;
}
