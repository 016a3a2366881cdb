/*
 * Turns one accounting request into a series of transfers, driven by bookkeeping rule rows stored
 * per business type. executeAccountantEngine validates the request, loads the rows for the
 * business type and treats them as consecutive pairs: pair i is booked with the i-th amount, one
 * row naming the paying account and the other the receiving account. Each row resolves either to
 * the client's main account or to a virtual sub-account looked up through SubAccountService, and
 * each completed pair goes to TransactionService.transfer. For stock-out requests adjustBookEvent
 * runs before the loop, so negative amounts reach it already positive with their pair's directions
 * swapped. Transaction numbers are returned in pair order.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.AccountantEngineService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.TransactionService;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.BookEventMapper;
import com.zenronix.fsc.settle.dao.po.BookEvent;
import com.zenronix.fsc.settle.dao.po.TranDetail;
import com.zenronix.fsc.settle.enums.BusinessType;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AccountantEngineServiceImpl implements AccountantEngineService {
    private static final Log logger = LogFactory.getLog(AccountantEngineServiceImpl.class);

    @Autowired
    private BookEventMapper bookEventMapper;
    @Autowired
    private TransactionService transactionService;
    @Autowired
    private SubAccountService subAccountService;

    /**
     * 会计引擎原子事务处理接口
     * 
     * 调用转账处理原子服务，返回的txnNo置入列表返回到调用方
     * 
     */
    @Override
    public List<Long> executeAccountantEngine(AccountantEngineReqBO reqBO) {
        // 打印入参
        if (logger.isDebugEnabled()) {
            // The toString concatenation only runs when debug logging is on; reqBO must be
            // non-null, or this line or the checks below throw NullPointerException.
            logger.debug("会计引擎服务入参：" + reqBO.toString());
        }

        // 参数检查
        if (null == reqBO.getBusinessType()) {
            throw new BusinessException("0001","会计引擎服务-业务类型[businessType]不能为空");
        }
        if (null == reqBO.getSource()) {
            throw new BusinessException("0001","会计引擎服务-来源[source]不能为空");
        }
        if (null == reqBO.getOperUnit()) {
            throw new BusinessException("0001","会计引擎服务-运营商机构[operUnit]不能为空");
        }

        // Every amount must be non-null; zero and negative values pass here and are judged later
        // by business type.
        List<BigDecimal> amounts = reqBO.getAmounts();
        if(null == amounts || amounts.isEmpty()) {
            throw new BusinessException("0001","会计引擎服务-交易金额[amounts]不能为空");
        } else {
            for (BigDecimal amount : amounts) {
                if(null == amount) {
                    logger.error("会计引擎服务-交易金额[" + amount + "]不能为空");
                    throw new BusinessException("0001","会计引擎服务-交易金额[" + amount + "]不能为空");
                }
            }
        }

        /** 根据业务类型查询对应的会计引擎配置表，配置信息是双数，第2N条与第2N+1条一组，同一组借贷方向须不同，可按金额正负进行调整 */
        List<BookEvent> bookEvents = bookEventMapper.selectByBusinessType(reqBO.getBusinessType());
        // An empty rule list is rejected with code 18001, as is an odd count, because rows are
        // consumed two at a time.
        if(bookEvents.isEmpty()) {
            throw new BusinessException("18001","会计引擎服务-会计配置表查询出错，记录为空");
        }
        if(bookEvents.size() % 2 != 0) {
            throw new BusinessException("18001","会计引擎服务-会计配置表出错，记录应为偶数");
        }

        // 入库类型不校验金额正负
        if (!BusinessType.STOCK_IN.getCode().endsWith(reqBO.getBusinessType())) {
            // Three cases are decided here. The outer test is false when the STOCK_IN code ends
            // with the request's type string, and then amounts of any sign pass unchanged. If the
            // STOCK_OUT code ends with it, negative amounts are flipped by adjustBookEvent. Any
            // other type needs every amount strictly positive, so a zero or negative value fails
            // before any transfer is made.
            if (BusinessType.STOCK_OUT.getCode().endsWith(reqBO.getBusinessType())) {
                // 出库类型按金额正负调整借贷方向
                adjustBookEvent(bookEvents, amounts);
            } else {
                // 非出库入库类型金额必须大于0
                for (BigDecimal amount : amounts) {
                    if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                        logger.error("会计引擎服务-交易金额[" + amount + "]必须大于0");
                        throw new BusinessException("0001","会计引擎服务-交易金额[" + amount + "]必须大于0");
                    }
                }
            }
        }

        // The loop runs once per rule pair, so with four rows it reads amounts 0 and 1.
        List<Long> txnNos = new LinkedList<Long>();
        /** 循环双数，第2N项与第2N+1项交易为同一组记账事务， */
        for(int i = 0; i < bookEvents.size()/2; i++) {

            // A zero amount books nothing and adds no txnNo, so the result can be shorter than the
            // number of pairs. Only stock-in and stock-out requests can reach here with zero.
            if(amounts.get(i).compareTo(BigDecimal.ZERO) == 0 ) {
                logger.error("会计引擎服务-第" + (i+1) + "个金额为0，跳过记账");
                continue;
            }

            // Pair i is rows 2i and 2i+1; for i = 1 these are rows 2 and 3.
            int indexA = i * 2;
            int indexB = i * 2 + 1;

            BookEvent eventA = bookEvents.get(indexA);
            BookEvent eventB = bookEvents.get(indexB);
            // serviceType is needed on both rows because its first character decides below between
            // the main account and a sub-account.
            if(eventA.getServiceType() == null || eventB.getServiceType() == null ) {
                throw new BusinessException("18000","会计引擎服务-serviceType为空");
            }
            // Directions must differ so that one row fills the paying side and the other the
            // receiving side of the same TranDetail. A null flag on row A skips this test but
            // fails later as an unrecognised direction.
            if( eventA.getDrCrFlag() != null && eventA.getDrCrFlag().equals(eventB.getDrCrFlag())) {
                throw new BusinessException("18000","会计引擎服务-会计配置表出错：同一个ID的两条记录借贷方向相同");
            }
            // Both rows must agree because a single transfer call carries one sync flag, and that
            // flag is taken from row A.
            if( !eventA.getSyncFlag().equals(eventB.getSyncFlag())) {
                throw new BusinessException("18000","会计引擎服务-会计配置表出错：同一个ID的两条记录是否同步银行标志须相同");
            }

            // One TranDetail describes the whole pair: the debit row sets the payer and the
            // organisation ID, and the credit row sets the receiver.
            TranDetail tranDetail = new TranDetail();
            // 流水号
            tranDetail.setSsn(reqBO.getSsn());
            // 业务流水号
            tranDetail.setBusiSsn(reqBO.getBusiSsn());

            // 第一条记录赋值
            if ("1".equals(eventA.getServiceType().toString().substring(0, 1))) {
                // 主账户
                if("D".equals(eventA.getDrCrFlag())) {
                    // 机构ID
                    tranDetail.setOrgId(reqBO.getOrgId());
                    // 付款账号 (主账户编号)
                    tranDetail.setPayAcctNo(reqBO.getClientAcctNo());
                } else if("C".equals(eventA.getDrCrFlag())) {
                    // 收款账号 (主账户编号)
                    tranDetail.setRecvAcctNo(reqBO.getClientAcctNo());
                } else {
                    throw new BusinessException("18000","会计引擎服务-会计配置表出错：借贷方向符号无法识别");
                }
            } else {
                // 子账户
                SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(reqBO.getOperUnit(), reqBO.getSource(), reqBO.getOperUnit(), reqBO.getProjectId(), eventA.getServiceType());
                // The lookup is keyed by the operating unit (passed twice), source, project ID and
                // this row's serviceType; a missing sub-account aborts the call with code 18000.
                if(withMainAccount == null ) {
                    logger.debug("查询虚拟子账户入参为： operUnitNo=" + reqBO.getOperUnit() + ", souce=" + reqBO.getSource() + ", operUnit=" + reqBO.getOperUnit() + ", projectId=" + reqBO.getProjectId() + ", serviceType= "+ eventA.getServiceType());
                    throw new BusinessException("18000","会计引擎服务-原子服务异常：虚拟子账户不存在");
                }
                // For a sub-account debit the organisation ID is the operating unit, not the
                // request's orgId that main-account debits use.
                if("D".equals(eventA.getDrCrFlag())) {
                    // 机构ID
                    tranDetail.setOrgId(reqBO.getOperUnit());
                    // 付款账号
                    tranDetail.setPayAcctNo(withMainAccount.getSubAcctNo());
                } else if("C".equals(eventA.getDrCrFlag())) {
                    // 收款账号 (子账户编号)
                    tranDetail.setRecvAcctNo(withMainAccount.getSubAcctNo());
                } else {
                    throw new BusinessException("18000","会计引擎服务-会计配置表出错：借贷方向符号无法识别");
                }
            }

            // 第二条记录赋值
            if ("1".equals(eventB.getServiceType().toString().substring(0, 1))) {
                // 主账户
                if("D".equals(eventB.getDrCrFlag())) {
                    // 机构ID
                    tranDetail.setOrgId(reqBO.getOrgId());
                    // 付款账号 (主账户编号)
                    tranDetail.setPayAcctNo(reqBO.getClientAcctNo());
                } else if("C".equals(eventB.getDrCrFlag())) {
                    // 收款账号 (主账户编号)
                    tranDetail.setRecvAcctNo(reqBO.getClientAcctNo());
                } else {
                    throw new BusinessException("18000","会计引擎服务-会计配置表出错：借贷方向符号无法识别");
                }
            } else {
                // 子账户
                SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(reqBO.getOperUnit(), reqBO.getSource(), reqBO.getOperUnit(), reqBO.getProjectId(), eventB.getServiceType());
                // Same lookup as for row A, keyed by row B's serviceType.
                if(withMainAccount == null ) {
                    logger.debug("查询虚拟子账户入参为： operUnitNo=" + reqBO.getOperUnit() + ", souce=" + reqBO.getSource() + ", operUnit=" + reqBO.getOperUnit() + ", projectId=" + reqBO.getProjectId() + ", serviceType= "+ eventB.getServiceType());
                    throw new BusinessException("18000","会计引擎服务-原子服务异常：虚拟子账户不存在");
                }
                if("D".equals(eventB.getDrCrFlag())) {
                    // 机构ID
                    tranDetail.setOrgId(reqBO.getOperUnit());
                    // 付款账号
                    tranDetail.setPayAcctNo(withMainAccount.getSubAcctNo());
                } else if("C".equals(eventB.getDrCrFlag())) {
                    // 收款账号 (子账户编号)
                    tranDetail.setRecvAcctNo(withMainAccount.getSubAcctNo());
                } else {
                    throw new BusinessException("18000","会计引擎服务-会计配置表出错：借贷方向符号无法识别");
                }
            }

            // For stock-out this value is already positive, because adjustBookEvent replaced
            // negative entries in this same list.
            tranDetail.setTranAmt(amounts.get(i));
            tranDetail.setBusinessType(reqBO.getBusinessType());
            tranDetail.setServiceNo(reqBO.getServiceNo());
            tranDetail.setRemark(reqBO.getRemark());
            // The ssn set when the object was created is set again with the same value.
            tranDetail.setSsn(reqBO.getSsn());
            tranDetail.setPostDate(reqBO.getPostDate());
            tranDetail.setLoginId(reqBO.getLoginId());
            logger.debug(tranDetail);
            // 同步银行标志为Y时传true，否则传false
            boolean syncFlag = "Y".equals(eventA.getSyncFlag());
            // 调用转账处理原子服务返回txnNo, 置入列表返回
            TranDetail result = transactionService.transfer(tranDetail,syncFlag,null);
            // A null result or empty txnNo counts as failure and stops the loop, so later pairs
            // are not booked.
            if(result == null || StringUtils.isEmpty(result.getTxnNo())) {
                throw new BusinessException("18004","会计引擎服务-调用转账处理原子服务，返回为空");
            }
            txnNos.add(result.getTxnNo());
        }

        return txnNos;
    }

    /**
     * 调整借贷方向
     * @param bookEvents
     * @param amounts
     */
    private void adjustBookEvent(List<BookEvent> bookEvents, List<BigDecimal> amounts) {
        // 金额为负时取绝对值，并调换同一组两条记录的借贷方向
        for (int i = 0; i < amounts.size(); i++) {
            // Walks the amounts, not the rows: amount i owns rows 2i and 2i+1. With amounts [100,
            // -30] and four rows, 100 is left alone, 30 is stored at index 1, and the D/C flags of
            // rows 2 and 3 are swapped, so the main loop books 30 in the opposite direction.
            BigDecimal amount = amounts.get(i);
            if (amount.compareTo(BigDecimal.ZERO) < 0) {
                // The list and the BookEvent objects are changed in place, so the caller's loop
                // sees both the positive amount and the swapped flags; zero and positive amounts
                // keep their rows unchanged.
                amounts.set(i, amount.abs());

                int indexA = i * 2;
                int indexB = i * 2 + 1;
                BookEvent bookEventA = bookEvents.get(indexA);
                BookEvent bookEventB = bookEvents.get(indexB);

                String drCrFlag = bookEventA.getDrCrFlag();
                bookEventA.setDrCrFlag(bookEventB.getDrCrFlag());
                bookEventB.setDrCrFlag(drCrFlag);
            }
        }
    }
}
