package com.ai.avatar.face.portrait.app.model

/**
 * 是否有未完成任务
 */
class HasUnfinishedJobEvent
