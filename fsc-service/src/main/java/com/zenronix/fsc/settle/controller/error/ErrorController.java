/*
 * Redirects requests for the error paths to the portal front end's error routes. Each handler
 * first strips a trailing slash from the configured portal domain, then appends the page path. The
 * trim rewrites the shared field, so it persists across requests.
 */
package com.zenronix.fsc.settle.controller.error;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 错误控制器
 */
@Controller
@RequestMapping("error")
public class ErrorController {

    @Value("${protal.domain}")
    private String protalDomain;

    @RequestMapping(value = "400",method = RequestMethod.GET)
    public String handle1(){
        substring();
        return "redirect:"+protalDomain+"/index.html#/error403";
    }
    @RequestMapping(value = "404",method = RequestMethod.GET)
    public String handle2(){
        substring();
        return "redirect:"+protalDomain+"/index.html#/error404";
    }

    @RequestMapping(value = "500",method = RequestMethod.GET)
    public String handle3(){
        substring();
        return "redirect:"+protalDomain+"/index.html#/error500";
    }

    /**
     * 去掉门户域名末尾的斜杠
     */
    private void substring() {
        // Null or blank domains are left alone. One slash goes per call, so "portal//" becomes
        // "portal/" and then "portal" on the next request.
        if(StringUtils.isNoneBlank(protalDomain) && protalDomain.endsWith("/")) {
            protalDomain = protalDomain.substring(0, protalDomain.length() - 1);
        }
    }


}
