/*
 * Request wrapping a list of SendMessageBO entries for FscSendMessageAtomService, along with the
 * base request fields.
 */
package com.zenronix.fsc.budget.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSendMessageAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<SendMessageBO> sendMessageBOList;
}
