/*
 * Validates an invoice's fields according to its category and type. checkInvoice first rejects a
 * request whose category, type or invoice body is missing. It then computes a combined value from
 * category and type and routes to one of six private checkers, chosen by category (all-electronic,
 * paper, electronic) and type string ("01" general, "00" special). Each checker tests the combined
 * value against its own guard and, in a fixed order, throws FscBusinessException with code 191011
 * on the first blank or wrongly sized field. A category or type outside these pairs passes with no
 * field checks, and success returns an empty response.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.atom.api.FscInvoiceCheckAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscInvoiceCheckAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscInvoiceCheckAtomServiceRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class FscInvoiceCheckAtomServiceImpl implements FscInvoiceCheckAtomService {

    @Override
    public FscInvoiceCheckAtomServiceRspBo checkInvoice(FscInvoiceCheckAtomServiceReqBo reqBo) {
        // This must run first: the checkers call getters on invoiceBO, so a null invoice body
        // would otherwise end in a NullPointerException instead of a business error.
        validateParams(reqBo);
        // The combined value is computed once and handed to every checker; how category and type
        // are folded into it is decided by FscConstants.invoiceCombine.
        Integer invoiceCombine = FscConstants.invoiceCombine(reqBo.getInvoiceCategory(), reqBo.getInvoiceType());
        InvoiceBO invoiceBO = reqBo.getInvoiceBO();
        // 全电发票
        if (FscConstants.InvoiceCategory.ALL_ELECTRON.equals(reqBo.getInvoiceCategory())) {
            // 增值税普通发票
            if ("01".equals(reqBo.getInvoiceType())) {
                // Within a category, a type other than "01" or "00" matches neither branch, so the
                // invoice passes with no field checks at all.
                allElecGeneralCheck(invoiceCombine, invoiceBO);
            }
            // 增值税专用发票
            if ("00".equals(reqBo.getInvoiceType())) {
                // All-electronic invoices are checked only for invoice number and billing date; no
                // invoice code is required for either type.
                allElecSpecialCheck(invoiceCombine, invoiceBO);
            }
        }
        // 纸质发票
        if (FscConstants.InvoiceCategory.PAPER.equals(reqBo.getInvoiceCategory())) {
            // 增值税普通发票
            if ("01".equals(reqBo.getInvoiceType())) {
                // Here the guard value is the combine of the paper category and the general type.
                paperGeneralCheck(invoiceCombine, invoiceBO);
            }
            // 增值税专用发票
            if ("00".equals(reqBo.getInvoiceType())) {
                // Paper invoices measure the code against INVOICE_CODE_PAPER_LENGTH, while
                // electronic ones use INVOICE_CODE_ELEC_LENGTH; both use INVOICE_NO_LENGTH for the
                // number.
                paperSpecialCheck(invoiceCombine, invoiceBO);
            }
        }
        // 电子发票
        if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBo.getInvoiceCategory())) {
            // 增值税电子普通发票
            if ("01".equals(reqBo.getInvoiceType())) {
                // Electronic general invoices are the only kind that must also carry a
                // verification code.
                elecGeneralCheck(invoiceCombine, invoiceBO);
            }
            // 增值税电子专用发票
            if ("00".equals(reqBo.getInvoiceType())) {
                // Apart from the guard constant, these checks match the electronic general ones,
                // minus the verification code.
                elecSpecialCheck(invoiceCombine, invoiceBO);
            }
        }
        // Reaching this point means every applicable check passed; failures are reported only by
        // exception, never through the response.
        return new FscInvoiceCheckAtomServiceRspBo();
    }

    /**
     * 增值税专用发票（纸质）校验
     */
    private void paperSpecialCheck(Integer invoiceCombine, InvoiceBO invoiceBO) {
        //空校验
        //增值税专用发票【发票代码】为空
        if (FscConstants.FscElecInvoiceType.SPECIAL.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getInvoiceCode())) {
            // The blank check runs before the length check, and the length condition repeats the
            // isNotBlank guard, so length() is only reached on a non-blank code.
            throw new FscBusinessException("191011", "增值税专用发票【发票代码】为空");
        }
        //长度校验
        if (FscConstants.FscElecInvoiceType.SPECIAL.equals(invoiceCombine)
                && StringUtils.isNotBlank(invoiceBO.getInvoiceCode())
                && !FscConstants.FscInvoiceVerifyParam.INVOICE_CODE_PAPER_LENGTH.equals(invoiceBO.getInvoiceCode().length())) {
            // Length counts every character, spaces included: a code " 123" is not blank and has
            // length 4. It fails unless the constant equals 4, and the message appends the
            // expected length.
            throw new FscBusinessException("191011", "增值税专用发票【发票代码】长度应为" + FscConstants.FscInvoiceVerifyParam.INVOICE_CODE_PAPER_LENGTH);
        }

        //空校验
        //增值税专用发票【发票号码】为空
        if (FscConstants.FscElecInvoiceType.SPECIAL.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getInvoiceNo())) {
            // Checks stop at the first failure, so a request missing both code and number reports
            // only the code.
            throw new FscBusinessException("191011", "增值税专用发票【发票号码】为空");
        }
        //长度校验
        if (FscConstants.FscElecInvoiceType.SPECIAL.equals(invoiceCombine)
                && StringUtils.isNotBlank(invoiceBO.getInvoiceNo())
                && !FscConstants.FscInvoiceVerifyParam.INVOICE_NO_LENGTH.equals(invoiceBO.getInvoiceNo().length())) {
            // The number's length is compared with INVOICE_NO_LENGTH the same way the code's was.
            throw new FscBusinessException("191011", "增值税专用发票【发票号码】长度应为" + FscConstants.FscInvoiceVerifyParam.INVOICE_NO_LENGTH);
        }

        //空校验
        //增值税专用发票【开票日期】为空
        if (FscConstants.FscElecInvoiceType.SPECIAL.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getBillDate())) {
            // The billing date is only checked for blankness; its format is not checked here.
            throw new FscBusinessException("191011", "增值税专用发票【开票日期】为空");
        }
    }

    /**
     * 增值税普通发票（纸质）校验
     */
    private void paperGeneralCheck(Integer invoiceCombine, InvoiceBO invoiceBO) {
        // For a request routed here from the paper and "01" branch, invoiceCombine receives the
        // same inputs that checkInvoice passed when building invoiceCombine.
        Integer paperGeneral = FscConstants.invoiceCombine(FscConstants.InvoiceCategory.PAPER, "01");
        //空校验
        //增值税普通发票【发票代码】为空
        if (paperGeneral.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getInvoiceCode())) {
            // Same order as the paper special checks: code blank, code length, number blank,
            // number length, date blank.
            throw new FscBusinessException("191011", "增值税普通发票【发票代码】为空");
        }
        //长度校验
        if (paperGeneral.equals(invoiceCombine)
                && StringUtils.isNotBlank(invoiceBO.getInvoiceCode())
                && !FscConstants.FscInvoiceVerifyParam.INVOICE_CODE_PAPER_LENGTH.equals(invoiceBO.getInvoiceCode().length())) {
            // The code must match INVOICE_CODE_PAPER_LENGTH exactly; shorter and longer codes are
            // both rejected.
            throw new FscBusinessException("191011", "增值税普通发票【发票代码】长度应为" + FscConstants.FscInvoiceVerifyParam.INVOICE_CODE_PAPER_LENGTH);
        }

        //空校验
        //增值税普通发票【发票号码】为空
        if (paperGeneral.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getInvoiceNo())) {
            // The blank check comes first so the length check below only sees a non-blank number.
            throw new FscBusinessException("191011", "增值税普通发票【发票号码】为空");
        }
        //长度校验
        if (paperGeneral.equals(invoiceCombine)
                && StringUtils.isNotBlank(invoiceBO.getInvoiceNo())
                && !FscConstants.FscInvoiceVerifyParam.INVOICE_NO_LENGTH.equals(invoiceBO.getInvoiceNo().length())) {
            // The number must match INVOICE_NO_LENGTH exactly, whatever the category.
            throw new FscBusinessException("191011", "增值税普通发票【发票号码】长度应为" + FscConstants.FscInvoiceVerifyParam.INVOICE_NO_LENGTH);
        }

        //空校验
        //增值税普通发票【开票日期】为空
        if (paperGeneral.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getBillDate())) {
            // Only blankness of the billing date is enforced.
            throw new FscBusinessException("191011", "增值税普通发票【开票日期】为空");
        }
    }

    /**
     * 增值税电子普通发票校验
     */
    private void elecGeneralCheck(Integer invoiceCombine, InvoiceBO invoiceBO) {
        //空校验
        //增值税电子普通发票【发票代码】为空
        if (FscConstants.FscElecInvoiceType.ELEC.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getInvoiceCode())) {
            // Every condition here is guarded by FscElecInvoiceType.ELEC; if invoiceCombine does
            // not equal it, no check in this method fires.
            throw new FscBusinessException("191011", "增值税电子普通发票【发票代码】为空");
        }
        //长度校验
        if (FscConstants.FscElecInvoiceType.ELEC.equals(invoiceCombine)
                && StringUtils.isNotBlank(invoiceBO.getInvoiceCode())
                && !FscConstants.FscInvoiceVerifyParam.INVOICE_CODE_ELEC_LENGTH.equals(invoiceBO.getInvoiceCode().length())) {
            // Electronic codes are measured against INVOICE_CODE_ELEC_LENGTH, not the paper
            // constant.
            throw new FscBusinessException("191011", "增值税电子普通发票【发票代码】长度应为" + FscConstants.FscInvoiceVerifyParam.INVOICE_CODE_ELEC_LENGTH);
        }

        //空校验
        //增值税电子普通发票【发票号码】为空
        if (FscConstants.FscElecInvoiceType.ELEC.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getInvoiceNo())) {
            // Number presence is checked after the code's length, so a wrongly sized code is
            // reported before a missing number.
            throw new FscBusinessException("191011", "增值税电子普通发票【发票号码】为空");
        }
        //长度校验
        if (FscConstants.FscElecInvoiceType.ELEC.equals(invoiceCombine)
                && StringUtils.isNotBlank(invoiceBO.getInvoiceNo())
                && !FscConstants.FscInvoiceVerifyParam.INVOICE_NO_LENGTH.equals(invoiceBO.getInvoiceNo().length())) {
            // The number must match INVOICE_NO_LENGTH, the same constant used for paper invoices.
            throw new FscBusinessException("191011", "增值税电子普通发票【发票号码】长度应为" + FscConstants.FscInvoiceVerifyParam.INVOICE_NO_LENGTH);
        }

        //空校验
        //增值税电子普通发票【发票校验码】为空
        if (FscConstants.FscElecInvoiceType.ELEC.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getVerificationCode())) {
            // The verification code is only tested for blankness; its length is not checked.
            throw new FscBusinessException("191011", "增值税电子普通发票【发票校验码】为空");
        }

        //空校验
        //增值税电子普通发票【开票日期】为空
        if (FscConstants.FscElecInvoiceType.ELEC.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getBillDate())) {
            // The date is checked last, after the verification code.
            throw new FscBusinessException("191011", "增值税电子普通发票【开票日期】为空");
        }
    }

    /**
     * 增值税电子专用发票校验
     */
    private void elecSpecialCheck(Integer invoiceCombine, InvoiceBO invoiceBO) {
        //空校验
        //增值税电子专用发票【发票代码】为空
        if (FscConstants.FscElecInvoiceType.ELEC_SPECIAL.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getInvoiceCode())) {
            // Guarded by FscElecInvoiceType.ELEC_SPECIAL; a combined value that differs skips
            // every check in this method.
            throw new FscBusinessException("191011", "增值税电子专用发票【发票代码】为空");
        }
        //长度校验
        if (FscConstants.FscElecInvoiceType.ELEC_SPECIAL.equals(invoiceCombine)
                && StringUtils.isNotBlank(invoiceBO.getInvoiceCode())
                && !FscConstants.FscInvoiceVerifyParam.INVOICE_CODE_ELEC_LENGTH.equals(invoiceBO.getInvoiceCode().length())) {
            // As for electronic general invoices, the code must match INVOICE_CODE_ELEC_LENGTH.
            throw new FscBusinessException("191011", "增值税电子专用发票【发票代码】长度应为" + FscConstants.FscInvoiceVerifyParam.INVOICE_CODE_ELEC_LENGTH);
        }

        //空校验
        //增值税电子专用发票【发票号码】为空
        if (FscConstants.FscElecInvoiceType.ELEC_SPECIAL.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getInvoiceNo())) {
            // Blank numbers are reported here; the length check below requires a non-blank number.
            throw new FscBusinessException("191011", "增值税电子专用发票【发票号码】为空");
        }
        //长度校验
        if (FscConstants.FscElecInvoiceType.ELEC_SPECIAL.equals(invoiceCombine)
                && StringUtils.isNotBlank(invoiceBO.getInvoiceNo())
                && !FscConstants.FscInvoiceVerifyParam.INVOICE_NO_LENGTH.equals(invoiceBO.getInvoiceNo().length())) {
            // The number must match INVOICE_NO_LENGTH exactly.
            throw new FscBusinessException("191011", "增值税电子专用发票【发票号码】长度应为" + FscConstants.FscInvoiceVerifyParam.INVOICE_NO_LENGTH);
        }

        //空校验
        //增值税电子专用发票【开票日期】为空
        if (FscConstants.FscElecInvoiceType.ELEC_SPECIAL.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getBillDate())) {
            // No verification code is required for this type, only the billing date.
            throw new FscBusinessException("191011", "增值税电子专用发票【开票日期】为空");
        }
    }

    /**
     * 全电（增值税普通发票）校验
     */
    private void allElecGeneralCheck(Integer invoiceCombine, InvoiceBO invoiceBO) {
        //空校验
        //全电发票（增值税普通发票）【发票号码】为空
        if (FscConstants.FscElecInvoiceType.DIGITAL_GENERAL.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getInvoiceNo())) {
            // The first check is on the invoice number, since this type has no invoice code check.
            throw new FscBusinessException("191011", "全电发票（增值税普通发票）【发票号码】为空");
        }
        //长度校验
        if (FscConstants.FscElecInvoiceType.DIGITAL_GENERAL.equals(invoiceCombine)
                && StringUtils.isNotBlank(invoiceBO.getInvoiceNo())
                && !FscConstants.FscInvoiceVerifyParam.INVOICE_NO_ALL_ELEC_LENGTH.equals(invoiceBO.getInvoiceNo().length())) {
            // All-electronic numbers are measured against INVOICE_NO_ALL_ELEC_LENGTH rather than
            // INVOICE_NO_LENGTH.
            throw new FscBusinessException("191011", "全电发票（增值税普通发票）【发票号码】长度应为" + FscConstants.FscInvoiceVerifyParam.INVOICE_NO_ALL_ELEC_LENGTH);
        }

        //空校验
        //全电发票（增值税普通发票）【开票日期】为空
        if (FscConstants.FscElecInvoiceType.DIGITAL_GENERAL.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getBillDate())) {
            // Only blankness of the billing date is checked.
            throw new FscBusinessException("191011", "全电发票（增值税普通发票）【开票日期】为空");
        }
    }

    /**
     * 全电（增值税专用发票）校验
     */
    private void allElecSpecialCheck(Integer invoiceCombine, InvoiceBO invoiceBO) {
        //空校验
        //全电发票（增值税专用发票）【发票号码】为空
        if (FscConstants.FscElecInvoiceType.DIGITAL_SPECIAL.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getInvoiceNo())) {
            // Guarded by FscElecInvoiceType.DIGITAL_SPECIAL; the checks mirror the all-electronic
            // general ones.
            throw new FscBusinessException("191011", "全电发票（增值税专用发票）【发票号码】为空");
        }
        //长度校验
        if (FscConstants.FscElecInvoiceType.DIGITAL_SPECIAL.equals(invoiceCombine)
                && StringUtils.isNotBlank(invoiceBO.getInvoiceNo())
                && !FscConstants.FscInvoiceVerifyParam.INVOICE_NO_ALL_ELEC_LENGTH.equals(invoiceBO.getInvoiceNo().length())) {
            // Uses the same INVOICE_NO_ALL_ELEC_LENGTH as all-electronic general invoices.
            throw new FscBusinessException("191011", "全电发票（增值税专用发票）【发票号码】长度应为" + FscConstants.FscInvoiceVerifyParam.INVOICE_NO_ALL_ELEC_LENGTH);
        }

        //空校验
        //全电发票（增值税专用发票）【开票日期】为空
        if (FscConstants.FscElecInvoiceType.DIGITAL_SPECIAL.equals(invoiceCombine) && StringUtils.isBlank(invoiceBO.getBillDate())) {
            // The date check comes last, so a bad number is reported before a missing date.
            throw new FscBusinessException("191011", "全电发票（增值税专用发票）【开票日期】为空");
        }
    }

    /**
     * 发票为空校验
     */
    private void validateParams(FscInvoiceCheckAtomServiceReqBo reqBo) {
        // Category is checked only for null; an unknown but non-null category passes here and then
        // matches no branch in checkInvoice.
        if (null == reqBo.getInvoiceCategory()) {
            throw new FscBusinessException("FSC00002", "发票类别为空");
        }
        // The type must be non-blank, so an empty or whitespace-only string is rejected as well as
        // null.
        if (StringUtils.isBlank(reqBo.getInvoiceType())) {
            throw new FscBusinessException("FSC00002", "发票类型为空");
        }
        // These request-level failures use code FSC00002, kept apart from the 191011 code of the
        // field checks.
        if (null == reqBo.getInvoiceBO()) {
            throw new FscBusinessException("FSC00002", "发票为空");
        }
    }
}
