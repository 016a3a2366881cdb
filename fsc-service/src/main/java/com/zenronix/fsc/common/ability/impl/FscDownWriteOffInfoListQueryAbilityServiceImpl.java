/*
 * Lists write-off information for orders, either for the orders on one settlement document or for
 * a given set of order ids. The isprofess flag picks the source: "0" reads through the
 * write-relation mapper and "1" through the purchase write-off mapper, and each branch then maps
 * rows into the same response item type in the same way. When a settlement id is given, its item
 * rows are read first to collect the distinct order ids that restrict the query. Paging totals
 * come from the Page object handed to the mapper, and any other flag value yields an empty
 * successful response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscDownWriteOffInfoListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscWriteOffInfoListBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffInfoListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffInfoListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPurWriteOffMapper;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.uac.exception.BusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述: 核销公用能力
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDownWriteOffInfoListQueryAbilityService")
public class FscDownWriteOffInfoListQueryAbilityServiceImpl implements FscDownWriteOffInfoListQueryAbilityService {

    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscPurWriteOffMapper fscPurWriteOffMapper;

    @PostMapping("downWriteOffInfoListQuery")
    public FscWriteOffInfoListQueryAbilityRspBO downWriteOffInfoListQuery(@RequestBody FscWriteOffInfoListQueryAbilityReqBO reqBO) {
        // At least one selector is required: a settlement id or a non-empty orderIds list. When
        // both are present, the settlement id wins below and orderIds is ignored.
        if (reqBO.getFscOrderId() == null && CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            throw new BusinessException("198888", "入参结算单ID和订单ID不能同时为空");
        }

        FscWriteOffInfoListQueryAbilityRspBO rspBO = new FscWriteOffInfoListQueryAbilityRspBO();
        List<FscWriteOffInfoListBO> rows=new ArrayList<>();
        // Calling equals on the literal keeps a null flag from throwing. Only "0" and "1" fill
        // rows and totals; any other value, null included, skips both branches and returns an
        // empty rows list with code 0000 and no totals set.
        if("0".equals(reqBO.getIsprofess())) {
            Page<FscOrderPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            //获取当前结算单明细订单ID集合
            if (reqBO.getFscOrderId() != null) {
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
                List<FscOrderItemPO> itemList = fscOrderItemMapper.getList(fscOrderItemPO);
                // A settlement with no item rows is reported as error 198888 rather than as an
                // empty result.
                if (CollectionUtils.isEmpty(itemList)) {
                    throw new BusinessException("198888", "未查询到结算单明细");
                }
                // Several items can belong to the same order, so distinct() keeps each order id
                // once; for example, items for orders 7, 7 and 9 give [7, 9].
                List<Long> orderIds = itemList.stream().map(e -> e.getOrderId()).distinct().collect(Collectors.toList());

                List<FscOrderPO> list = fscOrderWriteRelationMapper.getDownWriteOffListByFscOrderId(reqBO.getFscOrderId(), orderIds, page);
                if (!CollectionUtils.isEmpty(list)) {
                    for (FscOrderPO po : list) {
                        FscWriteOffInfoListBO listBO = new FscWriteOffInfoListBO();
                        listBO.setOrderId(po.getOrderId());
                        listBO.setOrderNo(po.getOrderCodeStr());//订单编号存储到字符串中
                        listBO.setPayOrderId(po.getFscOrderId());
                        listBO.setPayOrderNo(po.getShouldPayNo());
                        listBO.setPayAmt(po.getShouldPayAmount() == null ? BigDecimal.ZERO : po.getShouldPayAmount());
                        listBO.setWriteOffAmt(po.getWriteOffAmount() == null ? BigDecimal.ZERO : po.getWriteOffAmount());//已经核销金额
                        listBO.setSelfWriteOffAmt(po.getSelfWriteOffAmount() == null ? BigDecimal.ZERO : po.getSelfWriteOffAmount());//自动使用的金额
                        // The remaining amount is payable minus written off, rounded half up to
                        // two decimals: 100.00 minus 30.456 gives 69.544, stored as 69.54. Null
                        // amounts were already replaced by zero, so a null payable with 20 written
                        // off gives -20.00.
                        listBO.setLeftWriteOffAmt(listBO.getPayAmt().subtract(listBO.getWriteOffAmt()).setScale(2, BigDecimal.ROUND_HALF_UP));//剩余可核销额度
                        rows.add(listBO);
                    }
                }
            } else {
                // Without a settlement id, the caller's orderIds go straight to the query with a
                // null settlement id. These rows get only ids, numbers, payable and written-off
                // amounts; the self-used and remaining amounts stay unset.
                List<FscOrderPO> list = fscOrderWriteRelationMapper.getDownWriteOffListByFscOrderId(null, reqBO.getOrderIds(), page);
                if (!CollectionUtils.isEmpty(list)) {
                    for (FscOrderPO po : list) {
                        FscWriteOffInfoListBO listBO = new FscWriteOffInfoListBO();
                        listBO.setOrderId(po.getOrderId());
                        listBO.setOrderNo(po.getOrderCodeStr());//订单编号存储到字符串中
                        listBO.setPayOrderId(po.getFscOrderId());
                        listBO.setPayOrderNo(po.getShouldPayNo());
                        listBO.setPayAmt(po.getShouldPayAmount() == null ? BigDecimal.ZERO : po.getShouldPayAmount());
                        listBO.setWriteOffAmt(po.getWriteOffAmount() == null ? BigDecimal.ZERO : po.getWriteOffAmount());//已经核销金额
                        rows.add(listBO);
                    }
                }
            }
            // Totals are read from the Page object passed to the query, so they describe that
            // query's result.
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
        }else if ("1".equals(reqBO.getIsprofess())) {
            Page<FscOrderPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            //获取当前结算单明细订单ID集合
            if (reqBO.getFscOrderId() != null) {
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
                List<FscOrderItemPO> itemList = fscOrderItemMapper.getList(fscOrderItemPO);
                if (CollectionUtils.isEmpty(itemList)) {
                    throw new BusinessException("198888", "未查询到结算单明细");
                }
                List<Long> orderIds = itemList.stream().map(e -> e.getOrderId()).distinct().collect(Collectors.toList());

                // This follows the same flow as the "0" branch, but rows come from the purchase
                // write-off mapper; the mapping and the rounding are identical.
                List<FscOrderPO> list = fscPurWriteOffMapper.getOrderWriteOffList(reqBO.getFscOrderId(), orderIds, page);
                if (!CollectionUtils.isEmpty(list)) {
                    for (FscOrderPO po : list) {
                        FscWriteOffInfoListBO listBO = new FscWriteOffInfoListBO();
                        listBO.setOrderId(po.getOrderId());
                        listBO.setOrderNo(po.getOrderCodeStr());//订单编号存储到字符串中
                        listBO.setPayOrderId(po.getFscOrderId());
                        listBO.setPayOrderNo(po.getShouldPayNo());
                        listBO.setPayAmt(po.getShouldPayAmount() == null ? BigDecimal.ZERO : po.getShouldPayAmount());
                        listBO.setWriteOffAmt(po.getWriteOffAmount() == null ? BigDecimal.ZERO : po.getWriteOffAmount());//已经核销金额
                        listBO.setSelfWriteOffAmt(po.getSelfWriteOffAmount() == null ? BigDecimal.ZERO : po.getSelfWriteOffAmount());//自动使用的金额
                        listBO.setLeftWriteOffAmt(listBO.getPayAmt().subtract(listBO.getWriteOffAmt()).setScale(2, BigDecimal.ROUND_HALF_UP));//剩余可核销额度
                        rows.add(listBO);
                    }
                }
            } else {
                // As in the "0" branch, orderIds are used directly and the self-used and remaining
                // amounts are left unset.
                List<FscOrderPO> list = fscPurWriteOffMapper.getOrderWriteOffList(null, reqBO.getOrderIds(), page);
                if (!CollectionUtils.isEmpty(list)) {
                    for (FscOrderPO po : list) {
                        FscWriteOffInfoListBO listBO = new FscWriteOffInfoListBO();
                        listBO.setOrderId(po.getOrderId());
                        listBO.setOrderNo(po.getOrderCodeStr());//订单编号存储到字符串中
                        listBO.setPayOrderId(po.getFscOrderId());
                        listBO.setPayOrderNo(po.getShouldPayNo());
                        listBO.setPayAmt(po.getShouldPayAmount() == null ? BigDecimal.ZERO : po.getShouldPayAmount());
                        listBO.setWriteOffAmt(po.getWriteOffAmount() == null ? BigDecimal.ZERO : po.getWriteOffAmount());//已经核销金额
                        rows.add(listBO);
                    }
                }
            }
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
        }
        // rows is always set, and it is empty when no branch matched or the query returned
        // nothing; pageNo is echoed from the request.
        rspBO.setRows(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setPageNo(reqBO.getPageNo());
        return rspBO;
    }
}
