/*
 * Groups string error codes into nested holder classes: OAuth and login checks, the Upms and
 * storehouse groups, business operations, base request and data errors, and general system
 * results. Every member is a static final String set from a literal, so the Java compiler copies
 * its value into each class that reads it, and changing a value means recompiling those callers
 * too. Nothing here holds state or runs logic. Callers compare the plain strings, so matching is
 * exact and case-sensitive.
 */
package com.pelronix.common.constant;

/**
 * @Description:应用常用错误码描述文件
 * */
public class CommonErrorCode {
    /**
     * No instance is needed: every code is static, so callers read it through the class names, as
     * in CommonErrorCode.OauthErrorCode.ACCOUNT_LOCKED.
     */
    public CommonErrorCode () {
    }

    /**Oauth2.0常用返回码*/
    public class OauthErrorCode {
        //账号未登录
        public final static String ACCOUNT_UNLOGIN = "unlogin";
        /**
         * Values are lowercase words joined by underscores. They do not always repeat the constant
         * name: ACCOUNT_UNLOGIN holds 'unlogin' and ACCOUNT_HAS_LOGIN holds 'has_login'. When
         * tracing where a code comes from, search for the value as well as the name.
         */
        public final static String ACCOUNT_DISABLED = "account_disabled";
        public final static String ACCOUNT_NOT_EXIST = "account_not_exist";
       //该账号已经登录
        public final static String ACCOUNT_HAS_LOGIN = "has_login";
        public final static String ACCOUNT_PWD_ERROR = "account_pwd_error";
        public final static String ACCOUNT_LOCKED = "account_locked";
        public final static String ACCOUNT_EXPIRED = "account_expired";
       //密码过期
        public final static String CREDENTIALS_EXPIRED = "credentials_expired";
        /**
         * UNINSTALL and CHECKCODE_ERROR below carry mixed-case values, 'unInstall' and
         * 'checkCode_error'. An exact equals test will not match a lowercased form of either.
         */
        public final static String PERMISSION_DENIED = "permission_denied";
        //该账号不能登录该站点
        public final static String SITE_DENIED = "site_denied";
        //应用未启用
        public final static String UNINSTALL = "unInstall";
        //应用未注册
        public final static String UNREGISTER = "unregister";
        //验证码错误
        public final static String CHECKCODE_ERROR = "checkCode_error";
        //需要验证码
        public final static String require_check_code = "require_check_code";

    }
    /**
     * This is an inner (non-static) class, but its members are static constants, so reading them
     * never needs a CommonErrorCode instance.
     */
    public  class UpmsErrorCode {
        public final static String BPM_ERROR = "bpm_error";
        public final static String BPM_NODE_ERROR = "bpm_node_error";
        public final static String BPM_EXAMINED = "bpm_examined";
    }

    /**
     * This inner class works the same way as UpmsErrorCode: its single constant is read through
     * the class name.
     */
    public  class StorehouseErrorCode {
        /**
         * BusinessErrorCode.has_out holds the same value, 'has_out'. A receiver that sees only the
         * string cannot tell which group produced it.
         */
        public final static String HAS_OUT = "has_out";
    }

    /**操作业务错误码**/
    public class BusinessErrorCode {
        public final static String DATA_DISACCORD = "data_disaccord";
        public final static String COUNT_IS_ZERO = "count_is_zero";
        /**
         * The spelling differs between these two: HOUSEID_DISACCORD holds 'house_disaccord'
         * without 'Id', while HOUSEID_INVALID holds 'houseId_invalid'.
         */
        public final static String HOUSEID_DISACCORD = "house_disaccord";
        public final static String HOUSEID_INVALID = "houseId_invalid";
        public final static String COUNT_NOT_ZERO = "count_not_zero";
        public final static String serialNo_out = "serialNo_out";
        public final static String count_invalid = "count_invalid";
        public final static String has_out = "has_out";
        public final static String out_count_gt_in = "out_count_gt_in";
        public final static String PAID = "paid";
        public final static String SHIPPED = "shipped";
        public final static String FINISHED = "finished";
        public final static String STOCK_LACK = "stock_lack";
        public final static String HOUSE_DIS_UPDATE = "house_dis_update";
        public final static String completed = "completed";
    }

    /**
     * Unlike the groups above, this is a static nested class. Callers read it the same way, since
     * every member is static.
     */
    public static class BaseErrorCode {
        public final static String BASE_PARAM_ERR = "param_error";//参数错误, 请求参数有格式，类型错误
        public final static String BASE_PARSE_ERR = "parse_error";//JSON解析异常
        public final static String BASE_REFLESH_TOKEN_ERROR = "token_error";
        public final static String BASE_DB_ERR = "db_fail";//数据库操作异常
        public final static String BASE_CODE_EXIST = "code_exist";//业务对象编码已存在

        public final static String BASE_NAME_EXIST ="name_exist";//业务对象名称已存在
        public final static String BASE_ACCOUNT_EXIST ="account_exist";//账号已存在
        public final static String BASE_EXAMINE_FAIL ="examine_padding";//审核操作不成功
        public final static String BASE_PWD_ERR = "pwd_error";
        public final static String LOCKED = "locked"; //锁定
        //列表集合为空或没有记录
        public final static String LIST_EMPTY = "list_empty";
        //对象已存在, 对象主键或唯一凭证有冲突,不能重复创建
        public final static String OBJECT_EXIST = "object_exist";
        //对象不存在或对象主体不能为空
        public final static String OBJECT_NOT_EXIST = "object_not_exist";
        //对象应移至回收站或不存在
        public final static String OBJECT_NOT_EXAMINE = "object_not_examine";
        //对象被其它实体引用
        public final static String HAVE_REFERENCE = "have_reference";
        //参数与所查询实体不匹配
        public final static String PARAM_NOT_MATCH = "param_not_match";
        //MAC空不能申请新目录
        public final static String MAC_NOT_EMPTY = "mac_not_empty";
        //云目记数量限制
        public final static String COUNT_LIMIT = "count_limit";
        //关键字重复
        public final static String KEY_DUPLICATE = "key_duplicate";
        public final static String USER_TYPE_ERROR = "user_type_error";
        /**商户停用状态。验证商户错误**/
        public final static String MERCHANT_DISABLED="merchant_disabled";
        /**商户续费状态。验证商户错误**/
        public final static String MERCHANT_OVERDUE="merchant_overdue";
        /**商户不存在。验证商户错误**/
        public final static String MERCHANT_NOT_EXIST="merchant_not_exist";
        /**商户不存在。验证商户应用错误**/
        public final static String MERCHANT_APP_NOT_EXIST="merchant_app_not_exist";
        /**商户启用状态。验证商户应用错误**/
        public final static String MERCHANT_APP_NOT_MATCH="merchant_app_not_match";
        /**站点不存在**/
        public final static String SITE_NOT_EXIST = "site_not_exist";
        
        /**
         * This is the only value here written in upper case and identical to its constant name, so
         * a lowercase comparison will not match it.
         */
        public final static String CACHE_OVERDULE = "CACHE_OVERDULE";

        //返回的URL与注册的URL不一致
        public final static String IP_DOMIAN_NOT_MATCH = "domain_not_match";
        //IP被拒绝访问
        public final static String IP_ACCESS_DENIED = "ip_access_denied";
        //登录类型无效
        public final static String LOGIN_TYPE_INVALIDATE = "login_type_invalidate";
        //URL重定向
        public final static String REDIRECT_URL = "redirect_url";

        /**
         * The constant name keeps the value's exact mixed case, 'has_unModifiable'.
         */
        public final static String has_unModifiable = "has_unModifiable";

    }

    /**
     * Besides failure codes, this group holds result markers. ONE and ZERO are the Strings '1' and
     * '0', so compare them with equals against text, never against the ints 1 and 0.
     */
    public static class SystemCode {
        public final static String ABNORMAL = "abnormal";
        public final static String FAIL = "fail";
        public final static String ONE = "1";
        public final static String ZERO = "0";
        public final static String SUCCESS = "success";
        public final static String SERVER_INTERNAL_ERROR = "server_internal_error";
        public final static String SIGN_INVALID = "sign_invalid";
    }
}
