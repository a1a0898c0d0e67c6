/*
 * Declares the HTTP endpoints of a media backend for Retrofit, which builds the implementation at
 * runtime from the annotations; each method maps to one request whose path is resolved against the
 * base URL of the Retrofit instance that creates it. Most methods return an RxJava 3 Observable,
 * so that instance needs an RxJava 3 call adapter, and the request is sent only when the
 * Observable is subscribed. The registered converter parses responses into the Data or Data1
 * wrappers. Methods take the Authorization token, and for most raw-body posts the Content-Type
 * value, as explicit header parameters on every call.
 */
package com.quadavex.media.api;

import com.quadavex.media.entity.AboutEntity;
import com.quadavex.media.entity.ActivityDetailsEntity;
import com.quadavex.media.entity.ActivityItemmEntity;
import com.quadavex.media.entity.CollectionEntity;
import com.quadavex.media.entity.CommentEntity;
import com.quadavex.media.entity.CurriculumVitaeEntity;
import com.quadavex.media.entity.Data;
import com.quadavex.media.entity.Data1;
import com.quadavex.media.entity.ExDetailsEntity;
import com.quadavex.media.entity.ExposureTypeEntity;
import com.quadavex.media.entity.GetAllSetEntity;
import com.quadavex.media.entity.InventoryGoodsEntity;
import com.quadavex.media.entity.InviteCodeEntity;
import com.quadavex.media.entity.InviteRecordEntity;
import com.quadavex.media.entity.LiveContentEntity;
import com.quadavex.media.entity.LiveEntity;
import com.quadavex.media.entity.LiveTabEntity;
import com.quadavex.media.entity.LoginEntity;
import com.quadavex.media.entity.MyIntegralEntity;
import com.quadavex.media.entity.NavBarEntity;
import com.quadavex.media.entity.NewsCommentEntity;
import com.quadavex.media.entity.NewsDetailEntity;
import com.quadavex.media.entity.NewsEntity;
import com.quadavex.media.entity.NewsExItemEntity;
import com.quadavex.media.entity.NewsItemEntity;
import com.quadavex.media.entity.NewsPicEntity;
import com.quadavex.media.entity.PaperEntity;
import com.quadavex.media.entity.PoliticalSitPeopleEntity;
import com.quadavex.media.entity.ProductOrderInfo;
import com.quadavex.media.entity.RuleEntity;
import com.quadavex.media.entity.SearchEntity;
import com.quadavex.media.entity.ShareEntity;
import com.quadavex.media.entity.SingUpCodeEntity;
import com.quadavex.media.entity.SingUpPopShowEntity;
import com.quadavex.media.entity.SplashEntity;
import com.quadavex.media.entity.SquareEntity;
import com.quadavex.media.entity.SubjectEntity;
import com.quadavex.media.entity.SurveryTitleEntity;
import com.quadavex.media.entity.VideoEntity;
import com.quadavex.media.entity.VideoListEntity;
import com.quadavex.media.entity.WebViewEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit rules matter when editing these methods: a path that starts with a slash, as in logout,
 * is resolved from the host root and drops any path segment of the base URL, while every other
 * path is appended to it. The three upload methods ending in Call return a retrofit2 Call, which
 * sends nothing until execute() (blocking) or enqueue() is called, and each Call runs only once.
 * The FormUrlEncoded methods send page and limit as form fields in the body. The survey and
 * registration posts put their data in the query string with no body. A null Query or Header
 * argument is left out of the request.
 */
public interface MediaApi {
    //闪屏广告
    @GET("appstartadpage/getAppStartAdpage.do")
    Observable<Data<SplashEntity>> getSplashAd(@Query("appType") String appType);

    //栏目名称、数据列表
    @GET("module/getModuleList.do")
    Observable<Data<List<NavBarEntity>>> getNavBars();

    //获取公钥
    @GET("user/getPublicKey.do")
    Observable<Data<String>> getPublicKey();

    //根据Id获取图文信息详情
    @GET("article/getArticleDetail.do")
    Observable<Data<NewsDetailEntity>> getNewsDetail(@Header("Authorization") String token, @Query("id") int newsId);

    //根据Id获取视频信息详情
    @GET("article/getArticleVideoDetail.do")
    Observable<Data<VideoEntity>> getVideoNewsDetail(@Header("Authorization") String token, @Query("id") int newsId);

    //根据Id获取图集信息详情
    @GET("article/getArticlePictureDetail.do")
    Observable<Data<NewsPicEntity>> getPictureNewsDetail(@Header("Authorization") String token, @Query("id") int newsId);

    //获取最新报纸
    @GET("tbpaper/getNewPaper.do")
    Observable<Data<PaperEntity>> getLatestPaper();

    //根据报纸地址获取分享信息
    @POST("tbpaper/getShareInfoByPaperUrl.do")
    Observable<Data<ShareEntity>> getShareInfo(@Header("Content-Type") String contentType, @Body RequestBody body);

    //添加收藏
    @GET("userFavorite/addUserFavorite.do")
    Observable<Data<String>> addFavorite(@Header("Authorization") String token, @Query("favoriteSourceId") int id, @Query("favoriteType") int type);

    //查询我的收藏
    @POST("user/getMyFavoriteRecord.do")
    @FormUrlEncoded
    Observable<Data<List<CollectionEntity>>> getFavoriteRecords(@Header("Authorization") String token, @Field("page") int page, @Field("limit") int limit);

    //查询文章类型列表
    @GET("articleType/getArticleTypeList.do")
    Observable<Data<List<NewsEntity>>> getArticleTypes();

    //根据文章类型ID查询文章列表
    @GET("article/getArticleListByArticleTypeId.do")
    Observable<Data1<List<NewsItemEntity>, List<NewsItemEntity>>> getArticlesByType(@Query("page") int page, @Query("limit") int limit, @Query("articleTypeId") int articleTypeId);

    //查询视频类型列表
    @GET("videoType/getVideoTypeList.do")
    Observable<Data<List<NewsEntity>>> getVideoTypes();

    //根据视频类型ID获取视频列表详情
    @GET("videoType/getVideoByTypeId.do")
    Observable<Data<List<VideoListEntity>>> getVideoListByType(@Query("page") int page, @Query("limit") int limit, @Query("typeId") int typeId);

    //根据专题ID查询文章列表
    @GET("article/getArticleListByArticleSpecialTopicId.do")
    Observable<Data<List<NewsItemEntity>>> getArticlesByTopic(@Query("page") int page, @Query("limit") int limit, @Query("articleSpecialTopicId") int articleSpecialTopicId);

    //根据文章ID查询审核通过的评论
    @GET("userComment/getPassUserCommentList.do")
    Observable<Data<List<NewsCommentEntity>>> getApprovedComments(@Query("page") int page, @Query("limit") int limit, @Query("commentSourceId") int commentSourceId);

    //添加文章评论
    @GET("userComment/addUserComment.do")
    Observable<Data<String>> addComment(@Header("Authorization") String token, @Query("commentSourceId") int commentSourceId, @Query("commentContent") String commentContent);

    //添加点赞
    @GET("userPraise/addUserPraise.do")
    Observable<Data<String>> addPraise(@Header("Authorization") String token, @Query("praiseSourceId") int praiseSourceId, @Query("praiseType") int praiseType);

    //获取商品列表
    @GET("scoreProduct/getScoreProductList.do")
    Observable<Data<List<InventoryGoodsEntity>>> getProductList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    //查询我的积分商品订单
    @GET("scoreOrder/getUserOrderList.do")
    Observable<Data<List<ProductOrderInfo>>> getUserOrders(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    //购买商品
    @GET("scoreOrder/purchaseCommodity.do")
    Observable<Data<String>> purchaseProduct(@Header("Authorization") String token, @Query("productId") int productId);

    //查询应用服务库列表
    @GET("appServiceLibrary/getAppServiceLibraryList.do")
    Observable<Data<List<SquareEntity>>> getServiceLibrary();

    //用户注册
    @POST("user/registeredUser.do")
    Observable<Data<LoginEntity>> registerUser(@Header("Content-Type") String contentType, @Body RequestBody body);

    //账号密码登录
    @POST("user/loginByUser.do")
    Observable<Data<LoginEntity>> loginByAccount(@Header("Content-Type") String contentType, @Body RequestBody body);

    //退出登录
    @POST("/app/user/logOutUser.do")
    Observable<Data<String>> logout(@Header("Authorization") String token);

    //获取注册用户token
    @GET("phoneVerifyCode/getRegisterUserToken.do")
    Observable<Data<String>> getRegisterToken(@Query("deviceId") String deviceId);

    //根据手机号接收验证码
    @GET("phoneVerifyCode/getPhoneVerifyCode.do")
    Observable<Data<String>> getPhoneVerifyCode(@Header("Authorization") String token, @Query("phoneNumber") String phoneNumber, @Query("deviceId") String deviceId, @Query("codeIndex") String codeIndex);

    //重置登录密码
    @POST("user/resetPasswordByPhone.do")
    Observable<Data<Object>> resetPassword(@Header("Content-Type") String contentType, @Body RequestBody body);

    //根据专题文章ID获取栏目名称
    @GET("article/getSectionNameByArticleId.do")
    Observable<Data1<List<SubjectEntity>, List<String>>> getSectionNames(@Query("specialTopicArticleId") int articleId);

    //根据id获取相关新闻数据
    @GET("politicalSituation/getAboutNewsById.do")
    Observable<Data<List<NewsItemEntity>>> getAboutNews(@Header("Authorization") String token, @Query("id") int id, @Query("page") int page, @Query("limit") int limit);

    //根据政情人物id获取人物简历信息
    @GET("politicalSituation/getLeaderCurriculumVitaeById.do")
    Observable<Data<CurriculumVitaeEntity>> getLeaderResume(@Header("Authorization") String token, @Query("id") int id);

    //获取政情人物列表
    @GET("politicalSituation/getPoliticalSituationList.do")
    Observable<Data<List<PoliticalSitPeopleEntity>>> getPoliticalPeopleList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    //查询app数据设置
    @GET("appSet/getAppAllSet.do")
    Observable<Data<GetAllSetEntity>> getAppSettings();

    //查询积分规则
    @GET("scoreRole/getScoreRole.do")
    Observable<Data<RuleEntity>> getScoreRule();

    //查询我的评论记录
    @POST("user/getMyCommentRecord.do")
    @FormUrlEncoded
    Observable<Data<List<CommentEntity>>> getCommentRecords(@Header("Authorization") String token, @Field("page") int page, @Field("limit") int limit);

    //我的邀请码
    @GET("invitationCode/getMyAppInvitationCode.do")
    Observable<Data<InviteCodeEntity>> getInviteCode(@Header("Authorization") String token);

    //绑定邀请码
    @GET("invitationCode/bindInvitationCode.do")
    Observable<Data<Object>> bindInvitationCode(@Header("Authorization") String token, @Query("invitationCode") String invitationCode);

    //获取我的邀请码记录
    @GET("invitationCode/getMyInvitationDetail.do")
    Observable<Data<List<InviteRecordEntity>>> getInviteRecords(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    //查询启用的问卷调查
    @GET("onlineSurvey/getEnableOnlineSurvey.do")
    Observable<Data<SurveryTitleEntity>> getActiveSurvey();

    //提交问卷回复信息
    @POST("onlineSurveyRecord/addOnlineSurveyRecord.do")
    Observable<Data<String>> addSurveyRecord(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Query("onlineSurveyId") int questionnaireId, @Query("questionAnswerUser") String commitMessage);

    //提交我的投稿
    @POST("appPublication/submit.do")
    Observable<Data<String>> submitPublication(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Body RequestBody body);

    //查询我的爆料列表
    @GET("appBrokeNews/searchMyAppBrokeNewsList.do")
    Observable<Data<List<NewsExItemEntity>>> getMyExposureNews(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    //查询爆料列表
    @GET("appBrokeNews/searchAppBrokeNewsList.do")
    Observable<Data<List<NewsExItemEntity>>> searchExposureNews(@Query("page") int page, @Query("limit") int limit, @Query("typeId") long typeId);

    //查询爆料类型列表
    @GET("appBrokeNewsType/getAppBrokeNewsTypeList.do")
    Observable<Data<List<ExposureTypeEntity>>> getExposureTypeList();

    //添加爆料
    @POST("appBrokeNews/submit.do")
    Observable<Data<String>> submitExposureNews(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Body RequestBody body);

    //查询爆料详情
    @GET("appBrokeNews/getAppBrokeNewsById.do")
    Observable<Data<ExDetailsEntity>> getNewsExDetail(@Header("Authorization") String token, @Query("id") long newsId);

    //查询所有直播标题
    @GET("appLive/getLiveTypeList.do")
    Observable<Data<List<LiveTabEntity>>> getLiveTypes(@Header("Authorization") String token);

    //查询各种直播
    @GET("appLive/getLiveListByTypeId.do")
    Observable<Data1<List<LiveEntity>, List<LiveEntity>>> getLiveListByType(@Header("Authorization") String token, @Query("typeId") int id, @Query("page") int page, @Query("limit") int limit);

    //查询直播内容
    @GET("appLive/getLiveContentByLiveId.do")
    Observable<Data<List<LiveContentEntity>>> getLiveContents(@Header("Authorization") String token, @Query("liveId") int id, @Query("page") int page, @Query("limit") int limit);

    //查询所有活动列表
    @GET("eventRegistration/getEventRegistrationList.do")
    Observable<Data<List<ActivityItemmEntity>>> getEventRegistrations(@Header("Authorization") String token, @Query("delFlag") int flag);

    //查询我的活动列表
    @GET("eventRegistration/getMyEventRegistrationList.do")
    Observable<Data<List<ActivityItemmEntity>>> getMyEventRegistrations(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit);

    //查询活动详情
    @GET("eventRegistration/getEventRegistrationDetailById.do")
    Observable<Data<ActivityDetailsEntity>> getEventRegistrationDetail(@Header("Authorization") String token, @Query("id") int id);

    //查询活动报名动态表单
    @GET("eventRegistration/getEventRegistrationFieldById.do")
    Observable<Data1<List<SingUpPopShowEntity>, SingUpCodeEntity>> getEventRegistrationFields(@Header("Authorization") String token, @Query("id") int id);

    //报名提交
    @POST("eventRegistration/submitEventRegistrationRecord.do")
    Observable<Data<SingUpCodeEntity>> submitEventRegistration(@Header("Authorization") String token, @Header("Content-Type") String contentType ,@Query("eventRegistrationId") int id, @Query("answerUser") String answer);

    //添加软件下载记录
    @POST("appDownloadRecord/submit.do")
    Observable<Data<Object>> submitDownloadRecord(@Header("Content-Type") String contentType, @Body RequestBody body);

    //获取我的订单详情
    @GET("scoreOrder/getOrderById.do")
    Observable<Data<ProductOrderInfo>> getOrderDetail(@Header("Authorization") String token, @Query("id") int id);

    //获取当前用户积分总数
    @GET("userScore/getUserScore.do")
    Observable<Data<MyIntegralEntity>> getUserScore(@Header("Authorization") String token);

    //根据标题搜索文章
    @GET("article/searchArticle.do")
    Observable<Data<NewsItemEntity>> searchArticles(@Query("page") int page, @Query("limit") int limit, @Query("articleTitle") String articleTitle);

    //根据关键词搜索文章
    @GET("article/searchArticleByKeyWord.do")
    Observable<Data1<String, List<SearchEntity>>> searchArticlesByKeyword(@Query("page") int page, @Query("limit") int limit, @Query("keyWord") String keyWord, @Query("type") String type);

    //根据ID获取积分商品详情页
    @GET("scoreProduct/getProductById.do")
    Observable<Data<InventoryGoodsEntity>> getProductDetail(@Header("Authorization") String token, @Query("id") int id);

    //修改用户头像接口
    @POST("user/updateUserImgByPhoneNumber.do")
    Observable<Data<LoginEntity>> updateUserAvatar(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Body RequestBody body);

    //添加反馈接口
    @POST("appFeedBack/submit.do")
    Observable<Data<String>> submitFeedback(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Body RequestBody body);

    //关于我们
    @GET("appAboutOurProduct/getAboutOurProduct.do?appType=android")
    Observable<Data<AboutEntity>> getAboutUs();

    //获取用户服务条款
    @GET("user/getUserAgreement.do?appType=android")
    Observable<Data<WebViewEntity>> getUserAgreement();

    //获取隐私协议
    @GET("user/getAppPrivacyPolicy.do?appType=android")
    Observable<Data<WebViewEntity>> getPrivacyPolicy();

    //第三方登录接口
    @POST("user/loginByThirdUser.do")
    Observable<Data<LoginEntity>> loginByThirdParty(@Header("Content-Type") String contentType, @Body RequestBody body);

    //绑定第三方用户
    @POST("user/bindThirdUserByUserPhone.do")
    Observable<Data<LoginEntity>> bindThirdUser(@Header("Content-Type") String contentType, @Body RequestBody body);

    //上传图片
    @POST("file/uploadImage.do")
    Observable<Data<String>> uploadImage(@Body RequestBody body);

    //上传视频
    @POST("file/uploadVideo.do")
    Call<Data<String>> uploadVideoCall(@Body RequestBody body);

    //上传图片（同步调用）
    @POST("file/uploadImage.do")
    Call<Data<String>> uploadImageCall(@Body RequestBody body);

    //上传音频
    @POST("file/uploadAudio.do")
    Call<Data<String>> uploadAudioCall(@Body RequestBody body);

    //可提交的爆料类型列表
    @GET("appBrokeNewsType/getCanSubmitAppBrokeNewsTypeList.do")
    Observable<Data<List<ExposureTypeEntity>>> getExposureTypes();

}
