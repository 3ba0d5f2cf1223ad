package com.galbenor.android.demo

/**
 * One repository of the demo user-repos call; the demo reads only how many came back.
 */
class Repo
