/*
 * Derives purchase and sale contract numbers for an order from its source channel. Both methods
 * read the source and branch on OrderSource codes. Each branch takes the number from the supplier
 * table, from the account returned by OrganizationInfoService.queryParentAccount, or from the
 * contract workflow service, which is looked up in the Spring context at call time. A source that
 * matches no branch, null included, yields an empty string. A missing supplier or account ends the
 * call with a BusinessException rather than a partial number.
 */
package com.zenronix.fsc.settle.atom;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.WorkFlowFinishTransferContractService;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishTransferContractReqBO;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishTransferContractRspBO;
import com.zenronix.fsc.settle.dao.SupplierInfoMapper;
import com.zenronix.fsc.settle.dao.po.FinanceConfig;
import com.zenronix.fsc.settle.dao.po.PurchaseUnitInfo;
import com.zenronix.fsc.settle.dao.po.SupplierInfo;
import com.zenronix.fsc.settle.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.utils.SpringApplicationContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ContractService {
    private static final Logger logger = LoggerFactory.getLogger(ContractService.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;

    /**
     * 获取采购合同编号
     */
    public String obtainCghtbh(FinanceConfig financeConfig, PayPurchaseOrderInfoVO purchaseOrderVO) {
        //根据来源渠道匹配填充采购合同编号规则
        String cghtbh = "";
        // Each branch calls equals on a constant code, so a null source matches none and falls
        // through to return the empty string.
        String source = purchaseOrderVO.getSource();
        //电商：采购合同
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
            //采购合同填充规则：生效的合同编号
            SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(purchaseOrderVO.getSupplierNo());
            if (null == supplierInfo) {
                // Only a missing supplier row raises 18001; a row whose effective contract number
                // is null passes, and that null is returned.
                throw new BusinessException("18001", "t_supplier_info表中未配置采购合同");
            }
            cghtbh = supplierInfo.getEffectContactNo();
            //电力区域：采购项目名称
        } else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)) {
            Long purchaseProjectId = purchaseOrderVO.getPurchaseProjectId();
            // queryParentAccount is the only source for the electric-area number, and a null
            // result is treated as unconfigured.
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
            if (purchaseUnitInfo == null) {
                // The account name for the message comes from a second lookup, since
                // purchaseUnitInfo is null on this path.
                String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                throw new BusinessException("18004", "根据账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]查不到合同或其父账套的合同，请配置");
            } else {
                cghtbh = purchaseUnitInfo.getPurchaseProjectName();
            }
            //询价：采购合同
        } else if (OrderSource.CONSULT_PRICE.getCode().equals(source) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)) {
            //询价采购合同填充规则：“合同工作流”输出的采购合同编号，无则取采购订单编号
            WorkFlowFinishTransferContractService transferContractService = SpringApplicationContext.getBean(WorkFlowFinishTransferContractService.class);
            WorkFlowFinishTransferContractReqBO reqBO = new WorkFlowFinishTransferContractReqBO();
            reqBO.setSource(source);
            reqBO.setPurchaseOrderId(purchaseOrderVO.getOrderId());
            // The workflow service is fetched from the Spring context on every call rather than
            // held in a field; a null response leaves cghtbh empty, so the fallback below applies.
            WorkFlowFinishTransferContractRspBO rspBO = transferContractService.process(reqBO);
            if (rspBO != null) {
                cghtbh = rspBO.getPurchaseContractCode();
            }
            // hasText rejects null, empty and whitespace-only codes alike, so a workflow code of
            // three spaces is replaced by the purchase order code.
            cghtbh = StringUtils.hasText(cghtbh) ? cghtbh : purchaseOrderVO.getPurchaseOrderCode();
            //煤炭区域
        } else if (OrderSource.COAL_AREA.getCode().equals(source)) {
            //采购合同填充规则：煤炭专区 + “|” + 机构名称 + “|” + 采购项目名称
            Long purchaseProjectId = purchaseOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
            if (purchaseUnitInfo == null) {
                String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                throw new BusinessException("18004", "根据账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]查不到合同或其父账套的合同，请配置");
            } else {
                // For unit name A and project name B this gives 煤炭专区|A|B; financeConfig is read
                // only here, so other sources never dereference it.
                cghtbh = "煤炭专区" + "|" + financeConfig.getUnitName() + "|" + purchaseUnitInfo.getPurchaseProjectName();
            }
        }
        return cghtbh;
    }

    /**
     * 销售合同编号
     */
    public String obtainXshtbh(FinanceConfig financeConfig, SaleOrderInfoVO saleOrderVO) {
        String xshtbh = "";
        // Same branch layout as obtainCghtbh, but the electric-market case reads the account's
        // sale contract number instead of the supplier table.
        String source = saleOrderVO.getSource();
        //电商：销售合同
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
            //销售合同填充规则：采购项目对应的销售合同编号
            Long purchaseProjectId = saleOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
            if (purchaseUnitInfo == null) {
                String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                throw new BusinessException("18004", "根据账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]查不到合同或其父账套的合同，请配置");
            } else {
                // A null saleContactNo is not checked and is returned as is.
                xshtbh = purchaseUnitInfo.getSaleContactNo();
            }
            //电力区域：销售方合同
        } else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)) {
            //销售合同填充规则：采购项目名称
            Long purchaseProjectId = saleOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
            if (purchaseUnitInfo == null) {
                String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                throw new BusinessException("18004", "根据账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]查不到合同或其父账套的合同，请配置");
            } else {
                xshtbh = purchaseUnitInfo.getPurchaseProjectName();
            }
            //询价：销售合同
        } else if (OrderSource.CONSULT_PRICE.getCode().equals(source) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)) {
            //销售合同填充规则：“合同工作流”输出的销售合同编号，无则取销售订单编号
            WorkFlowFinishTransferContractService transferContractService = SpringApplicationContext.getBean(WorkFlowFinishTransferContractService.class);
            WorkFlowFinishTransferContractReqBO reqBO = new WorkFlowFinishTransferContractReqBO();
            reqBO.setSource(source);
            // Only the sale order id is set, so the workflow service is queried by the sale side,
            // unlike obtainCghtbh, which sets purchaseOrderId.
            reqBO.setSaleOrderId(saleOrderVO.getOrderId());
            WorkFlowFinishTransferContractRspBO rspBO = transferContractService.process(reqBO);
            if (rspBO != null) {
                xshtbh = rspBO.getSaleContractCode();
            }
            // Falls back to the sale order code when the workflow gave no response or a blank sale
            // contract code.
            xshtbh = StringUtils.hasText(xshtbh) ? xshtbh : saleOrderVO.getSaleOrderCode();
            //煤炭区域
        } else if (OrderSource.COAL_AREA.getCode().equals(source)) {
            //销售合同填充规则：煤炭专区 + “|” + 机构名称 + “|” + 采购项目名称
            Long purchaseProjectId = saleOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
            if (purchaseUnitInfo == null) {
                String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                throw new BusinessException("18004", "根据账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]查不到合同或其父账套的合同，请配置");
            } else {
                // Uses the same pipe-joined format as the coal branch of obtainCghtbh, so both
                // sides of a coal-area order carry the same text when they share unit and project.
                xshtbh = "煤炭专区" + "|" + financeConfig.getUnitName() + "|" + purchaseUnitInfo.getPurchaseProjectName();
            }
        }
        // As in the purchase method, an unmatched source returns the empty string set at the
        // start.
        return xshtbh;
    }
}
