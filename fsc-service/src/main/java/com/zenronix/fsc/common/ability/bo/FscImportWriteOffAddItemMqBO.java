/*
 * Message payload bundling detail, order and bank-check id lists with one id and two memo strings;
 * callSuper makes the generated equals and hashCode also weigh the inherited request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @ClassName: FscImportWriteOffAddItemMqBO
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscImportWriteOffAddItemMqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5269664161567924876L;

    private List<Long> writeOffDetailIdList;
    private Long writeOffId;
    private List<Long> fscOrderId;
    private List<Long> bankCheckIds;
    private String newMemo;
    private String memo;
}
