package com.zenronix.fsc.busibase.external.impl.esb;

import com.zenronix.fsc.busibase.external.api.esb.FscClaimSendYcCancelService;

import org.springframework.stereotype.Service;

/**
 * 认领单取消推送业财服务。
 * <p>接口 FscClaimSendYcCancelService 没有声明任何方法，注入它的类也不调用它（推送由别的服务完成），
 * 这里只提供注入所需的 bean。</p>
 */
@Service
public class FscClaimSendYcCancelServiceImpl implements FscClaimSendYcCancelService {
}
