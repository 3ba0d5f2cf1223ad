/*
 * Adds one-shot effects to a Mavericks view model. Effects pass through a rendezvous Channel
 * exposed as a Flow in which each effect reaches one collector.
 */
package com.zalvodex.lib_common.mvi

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * <p>
 *  带状态机的 BaseViewModel  MVI
 */
abstract class StateViewModel<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState){


    // 副作用，由 View端消费
    private val _effect : Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /**
     * The builder runs on the caller's thread; send suspends until a collector takes the effect.
     */
    protected fun setEffect(builder: () -> Effect){
        val newEffect = builder()
        viewModelScope.launch {
            _effect.send(newEffect)
        }
    }

    /**
     *  避免竞争 异步
     */
    protected fun setSyncState(reducer : S.() -> S){
        // awaitState waits for queued reducers first, so this reducer sees their results.
        viewModelScope.launch {
            awaitState()
            setState(reducer)
        }
    }


}
