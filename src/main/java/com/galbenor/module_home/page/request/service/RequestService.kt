/*
 * Declares the home module's HTTP API as a Retrofit interface, covering search, hall listings,
 * topics, comments, follows, likes, questions and answers, activities, publishing, location and
 * user data. Retrofit generates the implementation, and each suspend method sends one request and
 * decodes the reply into a ResponseBean envelope. The interface keeps no state, and no method
 * depends on another having been called first. Paths without a leading slash resolve against the
 * Retrofit base URL. Most routes sit under the community prefix, with location, message and system
 * routes beside them.
 */
package com.galbenor.module_home.page.request.service

import com.galbenor.module_home.page.pojo.ActionBean
import com.galbenor.module_home.page.pojo.AnswerItemBean
import com.galbenor.module_home.page.pojo.AskDetailBean
import com.galbenor.module_home.page.pojo.AskItemBean
import com.galbenor.module_home.page.pojo.AttentionBean
import com.galbenor.module_home.page.pojo.CityListBean
import com.galbenor.module_home.page.pojo.CommentBean
import com.galbenor.module_home.page.pojo.CountBean
import com.galbenor.module_home.page.pojo.HallBean
import com.galbenor.module_home.page.pojo.LocationBean
import com.galbenor.module_home.page.pojo.MutualBean
import com.galbenor.module_home.page.pojo.NewsBean
import com.galbenor.module_home.page.pojo.NewsMessage
import com.galbenor.module_home.page.pojo.PersonBean
import com.galbenor.module_home.page.pojo.SearchAllBean
import com.galbenor.module_home.page.pojo.SearchBean
import com.galbenor.module_home.page.pojo.SearchCityBean
import com.galbenor.module_home.page.pojo.SensitiveBean
import com.galbenor.module_home.page.pojo.SignUpUser
import com.galbenor.module_home.page.pojo.SlideBean
import com.galbenor.module_home.page.pojo.Special
import com.galbenor.module_home.page.pojo.TopicTypeBean
import com.galbenor.module_home.page.request.body.AdoptBody
import com.galbenor.module_home.page.request.body.AnswerBody
import com.galbenor.module_home.page.request.body.AskBody
import com.galbenor.module_home.page.request.body.AskDetailBody
import com.galbenor.module_home.page.request.body.AskPageBody
import com.galbenor.module_home.page.request.body.AttentionBody
import com.galbenor.module_home.page.request.body.CommentBody
import com.galbenor.module_home.page.request.body.CommentLikeBody
import com.galbenor.module_home.page.request.body.ContentBody
import com.galbenor.module_home.page.request.body.ContentTypeBody
import com.galbenor.module_home.page.request.body.CreateTopicBody
import com.galbenor.module_home.page.request.body.DeleteCommentBody
import com.galbenor.module_home.page.request.body.DetailBody
import com.galbenor.module_home.page.request.body.FoundBody
import com.galbenor.module_home.page.request.body.HallBody
import com.galbenor.module_home.page.request.body.IDBody
import com.galbenor.module_home.page.request.body.LikeBody
import com.galbenor.module_home.page.request.body.ListBody
import com.galbenor.module_home.page.request.body.LocationBody
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.body.PublishDynamicBody
import com.galbenor.module_home.page.request.body.PublishInfoBody
import com.galbenor.module_home.page.request.body.ReportBody
import com.galbenor.module_home.page.request.body.SearchBody
import com.galbenor.module_home.page.request.body.SearchCityBody
import com.galbenor.module_home.page.request.body.SearchCountBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.body.TopicBody
import com.galbenor.module_home.page.request.body.UserBody
import com.zalvodex.lib_api.bean.ChannelBean
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_api.bean.UpdateBean
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.network.response.ResponseBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method is a suspend function, so it must be called from a coroutine. Retrofit raises an
 * HTTP error for a non-2xx status instead of returning the envelope, so callers must handle thrown
 * errors and also inspect the returned ResponseBean. Some routes are shared: attention and
 * attentionFans post an AttentionBody to the same URL and decode different types. getNewAskList
 * and getAskList hit one path with different bodies, and requestActionById and getActionDetail
 * reach one path by POST body and by GET query.
 */
interface RequestService {


    /**
     *功能描述 根据名称进行搜索
     */
    @POST("community/v1/elastic-search/v1/getByKeyWords")
    suspend fun getSearchAll(@Body requestBody: SearchBody): ResponseBean<List<SearchAllBean>>

    /**
     *@params: req（top：搜索次数，name：名称）
     */
    @POST("community/v1/elastic-search/v1/saveHotSearch")
    suspend fun searchCount(@Body requestBody: SearchCountBody): ResponseBean<Any>


    /**
     * Takes the same SearchBody as getSearchAll but returns a PageBean page rather than a flat
     * list, so any change to SearchBody affects both endpoints.
     */
    @POST("community/v1/elastic-search/v1/conditions")
    suspend fun getSearchConditions(@Body requestBody: SearchBody): ResponseBean<PageBean<SearchBean>>


    /**
     * Hall entries come back as ItemBean pages, the same result type as getFound, getTopicContent
     * and getRecommend, so a change to ItemBean touches all four lists.
     */
    @POST("community/v1/celebrity/v1/app/condition")
    suspend fun getHallList(@Body requestBody: PageBody): ResponseBean<PageBean<ItemBean>>

    /**
     *@params: req（customerId：人id，type：动态(1)信息(2)，位置：hall app municipal info）
     */
    @PUT("community/v1/celebrity/v1")
    suspend fun applyHall(@Body requestBody: HallBody): ResponseBean<HallBean>

    /**
     *@return: 今日新增，累计数量
     */
    @POST("community/v1/celebrity/V1/count")
    suspend fun getHallCount(): ResponseBean<CountBean>

    /**
     *功能描述 专区栏目显示
     */
    @GET("community/v1/special/v1/getShow")
    suspend fun getInfoList(): ResponseBean<List<Special>>

    /**
     * The discover feed is the only one of the ItemBean page endpoints that takes a FoundBody
     * instead of a PageBody or ListBody.
     */
    @POST("community/v1/discover/v1/condition")
    suspend fun getFound(@Body body: FoundBody): ResponseBean<PageBean<ItemBean>>

    /**
     *@params: id
     */
    @POST("community/v1/subject/v1/content/condition")
    suspend fun getTopicContent(@Body requestBody: ListBody): ResponseBean<PageBean<ItemBean>>

    /**
     *@params: name,type
     */
    @POST("community/v1/subject/v1/conditions")
    suspend fun getTopicList(@Body topicBody: TopicBody): ResponseBean<PageBean<TopicBean>>

    /**
     * ListBody is shared by nine endpoints: topic content, topic types, content comments, parent
     * comments, recommend, news, answers, asks and activities. Renaming or removing one of its
     * fields changes the JSON sent to all of them.
     */
    @POST("community/v1/subject/v1/type/conditions")
    suspend fun getTopicType(@Body page: ListBody): ResponseBean<PageBean<TopicTypeBean>>

    /**
     *@params: id
     */
    @POST("community/v1/subject/v1/detail")
    suspend fun getTopicDetail(@Body requestBody: IDBody): ResponseBean<TopicBean>

    /**
     * Returns top-level comments for a piece of content. getParentComment, further down, fetches
     * the replies under one comment and returns the same CommentBean page type.
     */
    @POST("community/v1/customer-comment/v1/conditions")
    suspend fun getContentComment(@Body requestBody: ListBody): ResponseBean<PageBean<CommentBean>>

    /**
     *@params: customerId（true:取消关注）（false:关注），fanCustomerId(粉丝id)
     */
    @POST("community/v1/customer-fans/v1/")
    suspend fun attention(@Body requestBody: AttentionBody): ResponseBean<Any>

    /**
     *功能描述 取消关注
     */
    @DELETE("community/v1/customer-fans/v1/{id}")
    suspend fun unAttention(@Path("id") id: String): ResponseBean<Any>

    /**
     *功能描述 移除粉丝
     */
    @POST("community/v1/customer-fans/v1/cencleFans")
    suspend fun cancelFans(@Body attentionBody: AttentionBody): ResponseBean<Any>


    /**
     *功能描述 相互关系
     *@params: fanCustomerId(粉丝id)
     */
    @GET("community/v1/customer-fans/v1/isMutual/{fanCustomerId}")
    suspend fun findIsMutualUserId(@Path("fanCustomerId") id: String): ResponseBean<MutualBean>

    /**
     *@params: 关注的人的id
     */
    @POST("community/v1/customer-fans/v1/")
    suspend fun attentionFans(@Body requestBody: AttentionBody): ResponseBean<AttentionBean>

    /**
     * Liking a comment posts a CommentLikeBody, while cancelCommentLike removes the like through a
     * DELETE with only the content id in the path. The two calls therefore need the same
     * identifier in different shapes.
     */
    @POST("community/v1/customer-fabulous/v1/comment")
    suspend fun commentLike(@Body requestBody: CommentLikeBody): ResponseBean<Any>

    @DELETE("community/v1/customer-fabulous/v1/comment/{contentId}")
    suspend fun cancelCommentLike(@Path("contentId") contentId: String): ResponseBean<Any>

    /**
     *@return: 某条评论信息
     */
    @GET("community/v1/customer-comment/v1/{id}")
    suspend fun findByIdCommentInfo(@Path("id") id: String): ResponseBean<CommentBean>

    /**
     * The server returns the created comment as a CommentBean, which lets the caller show it
     * without fetching the list again.
     */
    @POST("community/v1/customer-comment/v1")
    suspend fun sendComment(@Body requestBody: CommentBody): ResponseBean<CommentBean>

    /**
     * Uses the conditionsByParentId route, so the ListBody passed here selects replies under a
     * parent comment rather than comments on content.
     */
    @POST("community/v1/customer-comment/v1/conditionsByParentId")
    suspend fun getParentComment(@Body requestBody: ListBody): ResponseBean<PageBean<CommentBean>>

    /**
     * Deletion goes through a POST with a DeleteCommentBody, not an HTTP DELETE, unlike
     * unAttention, cancelCommentLike and deleteQuestion.
     */
    @POST("community/v1/customer-comment/v1/deleteById")
    suspend fun deleteComment(@Body requestBody: DeleteCommentBody): ResponseBean<Any>

    /**
     *功能描述 推荐以及动态信息
     *@params: 推荐参数为空
     */
    @POST("community/v1/recommend/v1/conditions")
    suspend fun getRecommend(@Body page: ListBody): ResponseBean<PageBean<ItemBean>>

    /**
     *功能描述 内容详情
     */
    @POST("community/v1/recommend/v1/detail")
    suspend fun getDetail(@Body body: DetailBody): ResponseBean<ItemBean>

    /**
     * News items decode to NewsBean, not ItemBean, so they cannot share a list type with the
     * recommend feed.
     */
    @POST("community/v1/news/v1/app/condition")
    suspend fun getNewsList(@Body page: ListBody): ResponseBean<PageBean<NewsBean>>

    /**
     *@params: 采纳人的id，问答内容id
     */
    @POST("community/v1/answer/v1/accept")
    suspend fun acceptAnswer(@Body requestBody: AdoptBody): ResponseBean<Any>

    /**
     *@params: 提问内容id，回答人id，提问人id
     */
    @PUT("community/v1/answer/v1")
    suspend fun answer(@Body requestBody: AnswerBody): ResponseBean<AnswerItemBean>

    /**
     *@params: 提问内容id，问答状态1是2否
     *@return: 最新回答列表
     */
    @POST("community/v1/answer/v1/list")
    suspend fun getAnswerList(@Body requestBody: ListBody): ResponseBean<PageBean<AnswerItemBean>>

    /**
     * //调用动态接口 type: 261,
     * //调用信息接口    type: 6,
     * //调用问答详情接口    type: 2,
     *@params: customerId(用户id) contentId(内容id)
     */
    @POST("community/v1/collection/v1")
    suspend fun collectionStatusChange(@Body body: ContentBody): ResponseBean<Any>

    /**
     *功能描述 我要提问
     */
    @POST("community/v1/question/v1/app/condition")
    suspend fun getNewAskList(@Body body: AskPageBody): ResponseBean<PageBean<AskItemBean>>

    /**
     *@return: null
     */
    @PUT("community/v1/question/v1")
    suspend fun publishAsk(@Body requestBody: AskBody): ResponseBean<Any>

    /**
     * The detail request uses AskDetailBody and decodes an AskDetailBean, a different type from
     * the AskItemBean rows that the ask list endpoints return.
     */
    @POST("community/v1/question/v1/detail")
    suspend fun getAskDetail(@Body requestBody: AskDetailBody): ResponseBean<AskDetailBean>

    /**
     *@params: conditions（condition）
     */
    @POST("community/v1/question/v1/app/condition")
    suspend fun getAskList(@Body requestBody: ListBody): ResponseBean<PageBean<AskItemBean>>

    /**
     *功能描述 创建话题
     */
    @POST("community/v1/subject/v1/add")
    suspend fun addTopic(@Body requestBody: CreateTopicBody): ResponseBean<Any>

    /**
     *功能描述 删除动态和信息 动态 FUS 信息 ARC
     */
    @POST("community/v1/recommend/v1/delete/{id}")
    suspend fun deleteDynamicOrInfo(
        @Path("id") id: String,
        @Body requestBody: ContentTypeBody
    ): ResponseBean<Any>

    /**
     *功能描述 删除问答
     */
    @DELETE("community/v1/question/v1/{id}")
    suspend fun deleteQuestion(@Path("id") id: String): ResponseBean<Any>

    /**
     *功能描述 敏感词检测
     */
    @POST("community/v1/sensitive-words/v1/check")
    suspend fun sensitive(@Body requestBody: SensitiveBody): ResponseBean<SensitiveBean>

    /**
     *功能描述 动态版本1
     */
    @PUT("community/v1/article/v1/app/add")
    suspend fun publishInfo(@Body requestBody: PublishInfoBody): ResponseBean<Any>

    /**
     *功能描述 动态版本2
     */
    @POST("community/v1/dynamics/v1/bms/create")
    suspend fun publishDynamics(@Body requestBody: PublishDynamicBody): ResponseBean<Any>

    /**
     *功能描述 地点搜索
     */
    @POST("cpsp/v1/areas/v1/city/search")
    suspend fun getSearchCityList(@Body requestBody: SearchCityBody): ResponseBean<List<SearchCityBean>>

    /**
     *功能描述 轮播图
     */
    @GET("community/v1/rotation_picture/v1/show")
    suspend fun getSlideShow(): ResponseBean<List<SlideBean>>

    /**
     *功能描述 定位
     */
    @POST("cpsp/v1/amap/v1/regeo")
    suspend fun getRegeo(@Body requestBody: LocationBody): ResponseBean<LocationBean>

    /**
     *功能描述 活动列表
     */
    @POST("community/v1/activity/v1/conditions-app")
    suspend fun getActionList(@Body body: ListBody): ResponseBean<PageBean<ActionBean>>

    /**
     *功能描述 获取某活动报名人员
     */
    @POST("community/v1/activity-personnel/v1/getByActivityId/{activityId}")
    suspend fun getActionUser(@Path("activityId") activityId: String): ResponseBean<List<SignUpUser>>


    /**
     *功能描述 获取某个活动
     */
    @POST("community/v1/activity/v1/getById")
    suspend fun requestActionById(@Body body: IDBody): ResponseBean<ActionBean>

    /**
     *功能描述 获取某个活动
     */
    @GET("community/v1/activity/v1/getById")
    suspend fun getActionDetail(@Query("id") id: String): ResponseBean<ActionBean>

    /**
     *功能描述 取消点赞
     */
    @POST("community/v1/like/cancel")
    suspend fun unLiked(@Body body: LikeBody): ResponseBean<Any>


    /**
     *功能描述 点赞
     */
    @POST("community/v1/like/give")
    suspend fun liked(@Body body: LikeBody): ResponseBean<Any>

    /**
     * Blocking and unblocking are both POSTs with the customer id in the path. They differ only by
     * the cancel segment, so a caller that swaps the two methods reverses the action.
     */
    @POST("community/v1/userBlock/v1/cancel/{customerId}")
    suspend fun requestCancelUserBlock(@Path("customerId") customerId: String): ResponseBean<Any>

    /**
     * No request body is sent here; the customer id in the path is the only input.
     */
    @POST("community/v1/userBlock/v1/{customerId}")
    suspend fun requestUserBlock(@Path("customerId") customerId: String): ResponseBean<Any>

    /**
     * This overload takes an IDBody and returns a PersonBean from the community user route. The
     * no-argument getUserInfo further down sends a GET for the current customer and returns a
     * User, and Kotlin picks between the two by their argument lists.
     */
    @POST("community/v1/community-user/v1/getFansById")
    suspend fun getUserInfo(@Body body: IDBody): ResponseBean<PersonBean>


    /**
     * Unread interaction counts come from the message prefix rather than the community one, so
     * this call reaches a separate group of routes on the same base URL.
     */
    @GET("message/v1/community-message-Infos/v1/interaction-unread")
    suspend fun getNewsMessage(): ResponseBean<NewsMessage>

    /**
     * Because the path starts with a slash, Retrofit resolves it against the host root and drops
     * any path segments of the base URL, unlike every other endpoint here. It is a POST that
     * carries no request parameters.
     */
    @POST("/app/system/v1/app-versions/v1/check")
    suspend fun checkUpdate(): ResponseBean<UpdateBean>


    // 频道列表
    @POST("community/v1/community-channel/v1/getList")
    suspend fun getChannel(): ResponseBean<List<ChannelBean>>

    /**
     * A report posts a ReportBody, and the reply payload is left untyped as Any.
     */
    @POST("community/v1/report/v1/")
    suspend fun report(@Body body: ReportBody): ResponseBean<Any>

    /**
     * Profile changes go to the system prefix and return an untyped payload, so the caller learns
     * only whether the envelope signals success.
     */
    @POST("system/v1/customers/v1/change-user-info")
    suspend fun updateUserInfo(@Body body: UserBody): ResponseBean<Any>


    /**
     * 工具类的方法都放在这里
     */

    @GET("system/v1/customers/v1/find-customer-info")
    suspend fun getUserInfo(): ResponseBean<User>

    /**
     * Hot search terms arrive as a plain list of strings. The counts behind them are written by
     * searchCount, which posts a SearchCountBody to saveHotSearch.
     */
    @GET("community/v1/elastic-search/v1/getHotSearch")
    suspend fun getHotSearch(): ResponseBean<List<String>>

    /**
     * Fetches the full city list with no parameters, while getSearchCityList filters cities by a
     * SearchCityBody on the same areas prefix.
     */
    @GET("cpsp/v1/areas/v1/city")
    suspend fun getCityList(): ResponseBean<List<CityListBean>>

}
