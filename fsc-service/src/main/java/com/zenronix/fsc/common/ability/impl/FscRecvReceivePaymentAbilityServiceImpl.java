/*
 * Approves receipt-refund claim-change documents by HTTP POST, either one document by orderId or a
 * batch by orderIds. Each ID goes through signBusi, which loads the record, checks that it exists,
 * has an audit state, can be audited by one of the caller's stations and is in CONFIRMED status,
 * then hands a copy of the request, with the amount taken from the record, to the business
 * approval service. Failure messages from each document are joined into one response description.
 * When an approval passes and its flow is finished, the document ID is pushed to a message queue,
 * and a push that does not report SEND_OK is written to the fail log. The request object is shared
 * across the batch loop, with its orderId overwritten for each ID before signBusi reads it.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscRecvReceivePaymentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRecvReceivePaymentApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvReceivePaymentApprovalAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRecvReceivePaymentBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscRecvReceivePaymentApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvReceivePaymentApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRecvClaimChangePO;

import java.util.Collections;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping( "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvReceivePaymentAbilityService" )
public class FscRecvReceivePaymentAbilityServiceImpl implements FscRecvReceivePaymentAbilityService {


    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;

    @Autowired
    private FscRecvReceivePaymentBusiService fscRecvReceivePaymentBusiService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Producer used by sendMqs; the bean is picked by name, so the named bean must exist in the
     * context.
     */
    @Resource( name = "fscPushYcRecvClaimChangeMqServiceProvider" )
    private ProxyMessageProducer fscPushYcRecvClaimChangeMqServiceProvider;

    /**
     * If the property is not set, the topic is the literal text after the colon, which is the same
     * as the key name; the tag below works the same way.
     */
    @Value( "${es.FSC_PUSH_YC_RECV_CLAIM_CHANGE_TOPIC:FSC_PUSH_YC_RECV_CLAIM_CHANGE_TOPIC}" )
    private String pushTopic;

    @Value( "${es.FSC_PUSH_YC_RECV_CLAIM_CHANGE_TAG:FSC_PUSH_YC_RECV_CLAIM_CHANGE_TAG}" )
    private String pushTag;

    /**
     * 收款退款单审批
     * <p>
     * 1.对单据进行审批
     * 2.审批通过且流程结束后推送mq
     */
    @Override
    @PostMapping( "receivePaymentApproval" )
    public FscRecvReceivePaymentApprovalAbilityRspBO receivePaymentApproval( @RequestBody FscRecvReceivePaymentApprovalAbilityReqBO reqBO ) {
        FscRecvReceivePaymentApprovalAbilityRspBO rspBO = new FscRecvReceivePaymentApprovalAbilityRspBO();
        //1.参数校验
        val(reqBO);

        //判断操作审批的角色
        if( CollectionUtils.isEmpty( reqBO.getStationsList() ) ) {
            // This check runs before any document is loaded, so an empty stations list rejects the
            // whole request, including every ID in a batch.
            throw new FscBusinessException( "191019", "当前账号无下一步审批权限" );
        }
        // Collects one failure message per failed document; success adds an empty string, so an
        // empty builder at the end means every document passed.
        StringBuilder result = new StringBuilder();
        // When both orderIds and orderId are set, only the list is used, and orderId is
        // overwritten inside the loop.
        if( !CollectionUtils.isEmpty( reqBO.getOrderIds() ) ) {
            FscRecvReceivePaymentApprovalBusiRspBO rspBO1;
            for( Long id : reqBO.getOrderIds() ) {
                // signBusi reads the ID from reqBO, so it must be set before each call; after the
                // loop reqBO holds the last ID of the list.
                reqBO.setOrderId( id );
                // An exception thrown here, for example a missing record, ends the whole batch,
                // but queue pushes already sent for earlier IDs stay sent.
                rspBO1 = signBusi( reqBO );
                result.append( rspBO1.getResult() );
                // Only a passed approval whose flow has also finished is pushed; a pass at a
                // middle step of the flow sends nothing.
                if( rspBO1.getAuditResult() && rspBO1.getFinish() ) {
                    FscClaimChangeConfirmBusiRspBO fscClaimChangeConfirmBusiRspBO = new FscClaimChangeConfirmBusiRspBO();
                    fscClaimChangeConfirmBusiRspBO.setChangeIdList( Collections.singletonList( reqBO.getOrderId() ) );
                    fscClaimChangeConfirmBusiRspBO.setAgentAccount( reqBO.getAgentAccount() );
                    // The change type is fixed at 1 for both the batch path and the
                    // single-document path.
                    fscClaimChangeConfirmBusiRspBO.setChangeType( Integer.valueOf( 1 ) );
                    //mq推送审批结果
                    sendMqs( fscClaimChangeConfirmBusiRspBO );
                }
            }
        } else if( reqBO.getOrderId() != null ) {
            FscRecvReceivePaymentApprovalBusiRspBO rspBO1 = signBusi( reqBO );
            result = new StringBuilder( rspBO1.getResult() );
            if( rspBO1.getAuditResult() && rspBO1.getFinish() ) {
                FscClaimChangeConfirmBusiRspBO fscClaimChangeConfirmBusiRspBO = new FscClaimChangeConfirmBusiRspBO();
                fscClaimChangeConfirmBusiRspBO.setChangeIdList( Collections.singletonList( reqBO.getOrderId() ) );
                fscClaimChangeConfirmBusiRspBO.setAgentAccount( reqBO.getAgentAccount() );
                fscClaimChangeConfirmBusiRspBO.setChangeType( Integer.valueOf( 1 ) );
                //mq推送审批结果
                sendMqs( fscClaimChangeConfirmBusiRspBO );
            }
        }
        // For example, two failed documents give "收款退款单A审批失败，x;收款退款单B审批失败，y;" with code 190000,
        // while all passing gives 0000 and 成功.
        if( StringUtils.isNotEmpty( result.toString() ) ) {
            rspBO.setRespCode( "190000" );
            rspBO.setRespDesc( result.toString() );
        } else {
            rspBO.setRespCode( "0000" );
            rspBO.setRespDesc( "成功" );
        }
        return rspBO;
    }

    /**
     * Returns the business response with its result set to an empty string on success, or to a
     * message naming the change number on failure; the rule checks throw instead of returning a
     * message.
     */
    private FscRecvReceivePaymentApprovalBusiRspBO signBusi( FscRecvReceivePaymentApprovalAbilityReqBO reqBO ) {
        String result = "";
        FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById( reqBO.getOrderId() );
        if( null == fscRecvClaimChangePO ) {
            throw new FscBusinessException( "191019", "收款退款单不存在" );
        }
        if( fscRecvClaimChangePO.getAuitState() == null ) {
            throw new FscBusinessException( "191019", "收款退款单审批权限异常" );
        }
        // Counts audit entries for this order that match the caller's stations; a count of zero
        // means none of the stations may approve it.
        Integer count = fscRecvClaimChangeMapper.getOrderAuditCount( reqBO.getOrderId(), reqBO.getStationsList() );
        if( count == 0 || CollectionUtils.isEmpty( reqBO.getStationsList() ) ) {
            throw new FscBusinessException( "191124", "您没有该申请单的审批权限,请刷新下页面！" );
        }
        if( !FscConstants.ChangeBillStatus.CONFIRMED.equals( fscRecvClaimChangePO.getBillStatus() ) ) {
            throw new FscBusinessException( "191019", "当前状态[" + fscRecvClaimChangePO.getBillStatus() + "]不允许审批" );
        }
        // Round-trips the request through JSON, so fields with matching names, including the
        // current orderId, are copied into the business request.
        FscRecvReceivePaymentApprovalBusiReqBO fscRecvReceivePaymentApprovalBusiReqBO = JSON.parseObject( JSON.toJSONString( reqBO ), FscRecvReceivePaymentApprovalBusiReqBO.class );
        // The amount comes from the stored record, not from anything the caller sent.
        fscRecvReceivePaymentApprovalBusiReqBO.setPayAmount( fscRecvClaimChangePO.getChangeAmt() );
        FscRecvReceivePaymentApprovalBusiRspBO fscRecvReceivePaymentApprovalBusiRspBO = fscRecvReceivePaymentBusiService.receivePaymentApproval( fscRecvReceivePaymentApprovalBusiReqBO );
        // A non-0000 code from the business service does not throw; it becomes a failure message,
        // so the rest of the batch still runs.
        if( !"0000".equals( fscRecvReceivePaymentApprovalBusiRspBO.getRespCode() ) ) {
            result = result + "收款退款单" + fscRecvClaimChangePO.getChangeNo() + "审批失败，" + fscRecvReceivePaymentApprovalBusiRspBO.getRespDesc() + ";";
        }
        fscRecvReceivePaymentApprovalBusiRspBO.setResult( result );
        return fscRecvReceivePaymentApprovalBusiRspBO;
    }

    /**
     * Rejects a null request and a request with neither orderId nor a non-empty orderIds; either
     * one alone is enough.
     */
    private void val( FscRecvReceivePaymentApprovalAbilityReqBO reqBO ) {
        if( null == reqBO ) {
            throw new FscBusinessException( "191000", "入参对象为空" );
        }
        if( null == reqBO.getOrderId() && CollectionUtils.isEmpty( reqBO.getOrderIds() ) ) {
            throw new FscBusinessException( "191000", "入参orderId为空" );
        }
    }

    /**
     * 推送mq，发送失败时记录失败日志
     */
    private void sendMqs( FscClaimChangeConfirmBusiRspBO busiRspBO ) {
        // The message body is the JSON form of the confirm object, holding the change ID list,
        // agent account and change type.
        ProxySendResult sendResult = fscPushYcRecvClaimChangeMqServiceProvider.send(
                new ProxyMessage( pushTopic, pushTag, JSONObject.toJSONString( busiRspBO ) ) );
        // The logged object number is the JSON form of the ID list, for example "[123]" for a
        // single document.
        if( !"SEND_OK".equals( sendResult.getStatus() ) ) {
            writeStateFailLog( JSONObject.toJSONString( busiRspBO.getChangeIdList() ) );
        }
    }


    /**
     * 记录推送失败日志
     */
    private void writeStateFailLog( String objNo ) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo( objNo );
        fscOrderFailLogUpdateBusiReqBO.setBusiType( FscConstants.FscOrderFailRetansBusiType.FSC_CLAIM_CHANGE_SETTLE_PUSH_YC_FAIL );
        fscOrderFailLogUpdateBusiService.dealInsert( fscOrderFailLogUpdateBusiReqBO );
    }
}
