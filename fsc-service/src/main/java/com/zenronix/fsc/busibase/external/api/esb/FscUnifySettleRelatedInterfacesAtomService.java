/*
 * Contract bundling eleven unrelated settlement-side operations: lookups for expense type, person
 * token, business nature, department, funding plan, bank and XML invoices, plus payload encryption
 * and decryption and a funds-occupation call. Each method takes one request object and returns one
 * response object, and the interface keeps no state between calls. Several methods share BO types,
 * so a field added to a shared request reaches every method that uses it.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscGetBankAtomSubReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetBankAtomSubRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleBusinessNatureReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleBusinessNatureRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDeptReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDeptRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleXmlInvoiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleXmlInvoiceRspBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleExpenseTypeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleExpenseTypeRspBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleTokenReqBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleTokenRspBO;

/**
 * FscUnifySettleRelatedInterfacesAtomService
 */
public interface FscUnifySettleRelatedInterfacesAtomService {

    QryUnifySettleExpenseTypeRspBO qryUnifySettleExpenseType(QryUnifySettleExpenseTypeReqBO reqBO);

    QryUnifySettleTokenRspBO qryUnifyPersonToken(QryUnifySettleTokenReqBO reqBO);

    /**
     * The object and array encryption variants take and return the same FscUnifySettleEncryPtion
     * types, so the method choice, not the request shape, decides which form is used.
     */
    FscUnifySettleEncryPtionRspBO dealObjectEncryption(FscUnifySettleEncryPtionReqBO reqBO);

    FscUnifySettleEncryPtionRspBO dealArrayEncryption(FscUnifySettleEncryPtionReqBO reqBO);

    /**
     * Decryption has its own FscUnifySettleDecryption request and response pair, separate from the
     * encryption types above.
     */
    FscUnifySettleDecryptionRspBO dealParamDecryption(FscUnifySettleDecryptionReqBO reqBO);

    FscUnifySettleBusinessNatureRspBO qryUnifySettleBusinessNature(FscUnifySettleBusinessNatureReqBO reqBO);

    FscUnifySettleDeptRspBO qryUnifySettleDept(FscUnifySettleDeptReqBO reqBO);

    /**
     * Funding-plan query and occupyFundsEabyUpdateState share FscUnifySettleFundingPlanReqBO and
     * FscUnifySettleFundingPlanRspBO, so the same request object can be built for either call.
     */
    FscUnifySettleFundingPlanRspBO qryUnifySettleFundingPlan(FscUnifySettleFundingPlanReqBO reqBO);

    FscUnifySettleFundingPlanRspBO occupyFundsEabyUpdateState(FscUnifySettleFundingPlanReqBO reqBO);

    /**
     * Bank lookup uses the FscGetBankAtomSub types rather than the FscUnifySettle naming used
     * elsewhere in this interface.
     */
    FscGetBankAtomSubRspBO getBankSub(FscGetBankAtomSubReqBO reqBO);

    /**
     * XML invoice list query, with its own FscUnifySettleXmlInvoice request and response pair.
     */
    FscUnifySettleXmlInvoiceRspBO qryXmlInvoiceList(FscUnifySettleXmlInvoiceReqBO reqBO);
}
