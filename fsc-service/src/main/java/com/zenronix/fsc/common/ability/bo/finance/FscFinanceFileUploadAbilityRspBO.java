/*
 * File-upload response returning FscFinanceAttachmentBO entries, a different type from the
 * AttachmentBO list the upload request sends, so results need mapping rather than reuse.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.bo.FscFinanceAttachmentBO;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceFileUploadAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscFinanceAttachmentBO> fileList;
}
