/*
 * Imports a budget order built from a template. It fetches one serial number to use as the budget
 * code, and stamps the caller's tenant ID and name on the main record, each detail row and each
 * period item. It inserts the main record, then the details, then the items. It then writes one
 * operation log entry per detail, listing that detail's periods in start-time order with their
 * amounts, and returns success. A failure in the serial lookup, amount conversion or log saving is
 * raised as an FscBusinessException.
 */
package com.zenronix.fsc.budget.busi.impl;

import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.fsc.budget.atom.api.FscBudgetOperationAddAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetTemplateImportBusiService;
import com.zenronix.fsc.budget.busi.bo.FscBudgetTemplateImportBusiReqBO;
import com.zenronix.fsc.budget.busi.bo.FscBudgetTemplateImportBusiRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.dao.FscBudgetMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetItemPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述: 预算单模板导入<br>
 */
@Service
public class FscBudgetTemplateImportBusiServiceImpl implements FscBudgetTemplateImportBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBudgetTemplateImportBusiServiceImpl.class);

    @Autowired
    private FscBudgetMapper fscBudgetMapper;

    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;

    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscBudgetOperationAddAtomService fscBudgetOperationAddAtomService;

    /**
     * The request must already carry linked records. Items are grouped by their budgetDetailId,
     * each detail is matched to its items by that ID, and the log's bussiId comes from the
     * detail's own budgetId. Those IDs therefore need to be set before this call.
     */
    @Override
    public FscBudgetTemplateImportBusiRspBO budgetTemplateImport(FscBudgetTemplateImportBusiReqBO reqBO) {
        FscBudgetTemplateImportBusiRspBO rspBO = new FscBudgetTemplateImportBusiRspBO();

        //生成单据编号
        reqBO.getBudgetInfo().setBudgetCode(getSerial(String.valueOf(FscConstants.FscBudgetOrderNoModel.MAIN), 1, reqBO));

        // The tenant fields are overwritten from the request's top level, so the inserted record
        // belongs to the calling tenant whatever the budget info carried.
        reqBO.getBudgetInfo().setSysTenantId(reqBO.getSysTenantId());
        reqBO.getBudgetInfo().setSysTenantName(reqBO.getSysTenantName());
        fscBudgetMapper.insert(reqBO.getBudgetInfo());

        reqBO.getBudgetDetailInfoList().forEach(each -> {
            each.setSysTenantId(reqBO.getSysTenantId());
            each.setSysTenantName(reqBO.getSysTenantName());
        });
        // The details go in as one batch after the main record, and the items follow as a second
        // batch.
        fscBudgetDetailMapper.insertBatch(reqBO.getBudgetDetailInfoList());

        reqBO.getBudgetItemInfoLIst().forEach(each -> {
            each.setSysTenantId(reqBO.getSysTenantId());
            each.setSysTenantName(reqBO.getSysTenantName());
        });
        fscBudgetItemMapper.insertBatch(reqBO.getBudgetItemInfoLIst());

        // itemMap is built from the same request list that was just inserted, not from rows read
        // back from the database.
        Map<Long, List<FscBudgetItemPO>> itemMap = reqBO.getBudgetItemInfoLIst().stream().collect(Collectors.groupingBy(FscBudgetItemPO::getBudgetDetailId));

        FscBudgetOperationAddAtomReqBO fscBudgetOperationAddAtomReqBO = new FscBudgetOperationAddAtomReqBO();
        // Properties of matching name and type are copied from the import request to the log
        // request. No user name is set separately here.
        BeanUtils.copyProperties(reqBO, fscBudgetOperationAddAtomReqBO);
        fscBudgetOperationAddAtomReqBO.setLogType(FscConstants.FSC_BUDGET_LOG_TYPE.BUDGET_ORDER);
        List<FscBudgetOperationAddAtomBO> logList = new ArrayList<>();
        for (FscBudgetDetailPO each : reqBO.getBudgetDetailInfoList()) {
            FscBudgetOperationAddAtomBO fscBudgetOperationAddAtomBO = new FscBudgetOperationAddAtomBO();
            fscBudgetOperationAddAtomBO.setOperationType(1);
            // The text follows the same format as the submit log but begins with 导入新增, which marks
            // the entry as an import.
            StringBuilder str = new StringBuilder("导入新增：预算部门：“");
            str.append(each.getBudgetDepartmentName());
            str.append("”，预算年度：“");
            str.append(reqBO.getBudgetInfo().getBudgetYear());
            str.append("年”；");
            List<FscBudgetItemPO> items = itemMap.get(each.getBudgetDetailId());
            // Sorts the item list in place by start time so that the periods appear in order.
            items.sort(Comparator.comparing(FscBudgetItemPO::getStartTime));
            for (FscBudgetItemPO item : items) {
                str.append("预算期间“").append(item.getSpaceName()).append("”，部门期间预算额度“");
                try {
                    // MoneyUtils converts the Long current space budget to a BigDecimal. Any
                    // exception aborts the import with 金额转换异常.
                    str.append(MoneyUtils.Long2BigDecimal(item.getNowSpaceBudget()));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new FscBusinessException("198888", "金额转换异常");
                }
                str.append("元”；");
            }
            fscBudgetOperationAddAtomBO.setOperationContent(str.toString());
            fscBudgetOperationAddAtomBO.setBussiId(each.getBudgetId());
            fscBudgetOperationAddAtomBO.setBussiName(reqBO.getBudgetInfo().getBudgetOrgName());
            fscBudgetOperationAddAtomBO.setOrgId(each.getBudgetDepartmentId());
            fscBudgetOperationAddAtomBO.setOrgName(each.getOrgPathName());
            logList.add(fscBudgetOperationAddAtomBO);
        }
        fscBudgetOperationAddAtomReqBO.setList(logList);
        FscBudgetOperationAddAtomRspBO fscBudgetOperationAddAtomRspBO = null;
        try {
            // An exception from the log service and a response code other than 0000 both end the
            // import with a business error.
            fscBudgetOperationAddAtomRspBO = fscBudgetOperationAddAtomService.addBudgetOperation(fscBudgetOperationAddAtomReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "保存操作日志参数失败");
        }
        if (!"0000".equals(fscBudgetOperationAddAtomRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "保存操作日志参数失败:" + fscBudgetOperationAddAtomRspBO.getRespDesc());
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Asks the encoding service for num serials under the FSC center and the BUDGET_CODE org type.
     * It uses the rule code that FscBillInvoiceSerial maps key to, scoped to the request's tenant.
     * Only the first serial is returned, and a null response, an empty list or a blank first value
     * throws 191014. Example: budgetTemplateImport calls it with num 1, so the single serial
     * returned becomes the budget code.
     */
    private String getSerial(String key, Integer num, FscBudgetTemplateImportBusiReqBO reqBO) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("BUDGET_CODE");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        encodedSerialGetServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
        }
        throw new FscBusinessException("191014", "获取配置流水号异常");
    }

}
