package com.dradetia.app.service

/**
 * The app module's Retrofit service; the main screen calls no endpoint of its own.
 */
interface HttpService
