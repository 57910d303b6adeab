/*
 * One suspend function object whose integer op code, fixed by the constructor that built it, picks
 * one of four jobs: run a holder's recompose loop (0), send a chat message and speak the reply
 * (1), run a parsed idea command and speak the result (2), or repeat a flow-collecting block while
 * a lifecycle stays at a minimum state (any other value). Each constructor packs its arguments
 * into the untyped host, owner, target and payload slots. Invoke casts them back, so what each
 * slot holds depends on which constructor set the op code.
 */
package app.alarm

import androidx.lifecycle.Lifecycle
import app.alarm.RepeatLifecycleBlock as d0_2
import app.milelia.AssistantViewModel
import app.api.sendChat
import app.milelia.VoiceState
import app.milelia.copy
import app.milelia.messages
import app.api.SubmitCall as AddIdeaCall
import app.api.ChatFail as ChatFailure
import app.api.ChatMessage
import app.api.ChatPrompts
import app.api.RateDayLimited as ChatRateDay
import app.api.RateLimited as ChatRateMinute
import app.api.ChatOk as ChatSuccess
import app.api.ChatUnpaired
import app.api.ApiFetchCoroutine as DeleteIdeaCall
import app.api.QueryCall as ListIdeasCall
import app.animation.sequence.ViewModelAction as ViewModelCallback
import app.chat.ChatContext
import app.chat.ErrorMessages
import app.chat.PhraseKey
import app.ideas.DeleteFailure
import app.ideas.AddRequest
import app.ideas.MissingBody as AskIdea
import app.ideas.DeleteIdle
import app.ideas.DeleteLast as DeleteLastIdea
import app.ideas.DeleteResult as Deleted
import app.ideas.ParsedRequest as IdeaCommand
import app.ideas.IdeaReplies
import app.ideas.Pending as IdleResult
import app.ideas.CategoryQuery as ListIdeas
import app.ideas.ListResult as ListLoaded
import app.ideas.QueryFailure
import app.ideas.IdeasSignedOut as QueryIdle
import app.immutable.internal.ChainEnd
import app.immutable.ordered.OrderedLinks
import app.immutable.ordered.OrderedSet
import app.music.MusicCommandHandler
import app.music.MusicPlayer
import app.music.MusicRequestParser
import app.alarm.ActionTask as SpeechCallback
import app.observer.ObserverHandle
import app.snapshot.GlobalSnapshot
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class ChatSuspendLambda private constructor(
	private val opValue:Int,
	private val host:Any?,
	private val owner:Any?,
	private val target:Any?,
	private val payload:Any?
) : suspend (Any?) -> Unit {

	/**
	 * Op code 3 reaches the else branch: host is the lifecycle, owner the minimum state, target
	 * the coroutine context and payload the flow.
	 */
	constructor(lifecycle:Lifecycle,minState:Lifecycle.State,context:CoroutineContext,flow:Flow<*>) :
		this(3,lifecycle,minState,context,flow)

	/**
	 * Op code 0: host stays null, owner is the holder, and target and payload go on to the inner
	 * lambda as frame clock and block.
	 */
	constructor(holder:ResourceHolder,frameClock:ParentFrameClock,block:RecomposeBlock) :
		this(0,null,holder,frameClock,block)

	/**
	 * The caller picks the op code. Branch 1 casts the argument to String and branch 2 casts it to
	 * IdeaCommand, so each op code needs the matching argument type or the cast throws.
	 */
	constructor(viewModel:AssistantViewModel,argument:Any?,opValue:Int) :
		this(opValue,null,null,viewModel,argument)

	override suspend fun invoke(receiver:Any?) {
		when(opValue) {
			0 -> {
				val holder=owner as ResourceHolder
				// In branch 0 the receiver must be a CoroutineScope; its job is recorded so that
				// cleanup clears only this runner's own job.
				val callingJob=(receiver as CoroutineScope).coroutineContext.job

				// Under the holder lock, a stored error is rethrown first. Then the holder's state
				// must be above ShuttingDown and no job may already be set, so a second concurrent
				// runner fails here.
				synchronized(holder.lock) {
					holder.error?.let{
						throw it
					}
					check(holder.state.value>HolderState.ShuttingDown) {
						"Recomposer shut down"
					}
					check(holder.job==null) {
						"Recomposer already running"
					}
					holder.job=callingJob
					holder.update()
				}

				// Observe applied snapshots while this runner is active
				val observer=ApplyObserver(1,holder)
				// The global snapshot advances before the observer is added. The observer list is
				// replaced under the global lock rather than edited in place.
				GlobalSnapshot.advance(GlobalSnapshot.emptyObserver)
				synchronized(GlobalSnapshot.lock) {
					GlobalSnapshot.applyObservers=GlobalSnapshot.applyObservers+observer
				}
				val unregister=ObserverHandle(observer)

				// Append this holder's info to the ordered set of running holders
				val info=holder.info
				// Compare-and-set loop that appends info to the shared ordered set and retries if
				// another thread swapped the set in between. From empty, info becomes both first
				// and last, with links (ChainEnd, ChainEnd). From [a], a's next link becomes info,
				// info's links become (a, ChainEnd), and last becomes info. If info is already a
				// key, updated stays current and the loop exits without writing.
				while(true) {
					val running=ResourceHolder.running
					val current=running.value
					var updated=current as OrderedSet
					val chainEnd=ChainEnd
					val links=updated.hashMap
					if(!links.containsKey(info)) {
						if(updated.isEmpty()) {
							updated=OrderedSet(info,info,links.put(info,OrderedLinks(chainEnd,chainEnd)))
						} else {
							val last=updated.lastElement
							// The non-null assertion holds because the last element of a non-empty
							// set is always a key in its link map.
							val lastLinks=links[last]!!
							updated=OrderedSet(updated.firstElement,info,
								links.put(last,OrderedLinks(lastLinks.previous,info)).put(info,OrderedLinks(last,chainEnd)))
						}
					}
					if(current===updated||running.compareAndSet(current,updated)) {
						break
					}
				}

				try {
					// Compositions are copied under the lock and invalidated outside it, so
					// invalidateAll never runs while the lock is held.
					val compositions=synchronized(holder.lock) {
						holder.knownCompositionsLocked()
					}
					for(index in compositions.indices) {
						compositions[index].invalidateAll()
					}
					// coroutineScope suspends until the inner lambda and all its children finish,
					// so the finally block runs only after the work ends, fails or is cancelled.
					coroutineScope(InnerSuspendLambda(target as ParentFrameClock,payload as RecomposeBlock,null,0))
				} finally {
					// Cleanup first disposes the observer registration. It then clears the job
					// only if it is still this runner's, updates the holder, and finally removes
					// the info from the running set.
					unregister.dispose()
					synchronized(holder.lock) {
						if(holder.job===callingJob) {
							holder.job=null
						}
						holder.update()
					}
					HolderInfo.removeRunning(holder.info)
				}
			}
			1 -> {
				val message=payload as String
				val viewModel=target as AssistantViewModel
				val store=viewModel.store
				val uiState=viewModel.uiState
				// The request combines the call name, the current message history, the new user
				// message and the current chat context.
				val request=ChatPrompts.buildMessages(viewModel.callName(),uiState.value.messages,message,ChatContext.current())
				when(val reply=viewModel.api.sendChat(request)) {
					is ChatSuccess -> {
						// The reply is split into an optional music command tag and the remaining
						// text.
						val (command,text)=ChatPrompts.extractMusicTag(reply.text)
						var spoken=text
						var pendingAction:Any?=null
						if(command!=null) {
							val musicState=MusicPlayer.stateStore.value
							val musicRequest=MusicRequestParser.parse(command,musicState.playing,musicState.song?.title)
							if(musicRequest!=null) {
								val outcome=MusicCommandHandler.handleCommand(musicRequest)
								pendingAction=outcome.action
								// The model's own text is kept only when the handler returned an
								// action and the text is non-blank. Otherwise the handler's reply
								// is spoken instead.
								if(pendingAction==null||spoken.isBlank()) {
									spoken=outcome.reply
								}
							}
						}
						// If the text is still blank, this falls back to the full raw reply text.
						if(spoken.isBlank()) {
							spoken=reply.text
						}
						// History keeps the newest 40 entries. For example, 39 prior messages plus
						// this user and assistant pair make 41, so the oldest one is dropped.
						val messages=(uiState.value.messages+ChatMessage("user",message)+ChatMessage("assistant",spoken)).takeLast(40)
						store.saveHistory(messages)
						uiState.update{
							it.copy(status=VoiceState.Speaking,transcript="",reply=spoken,messages=messages)
						}
						// Speech gets markdown-free text, and the callback object is handed the
						// pending music action and the view model.
						viewModel.tts.speak(ChatPrompts.stripMarkdown(spoken),SpeechCallback(13,pendingAction,viewModel))
					}
					ChatUnpaired.INSTANCE -> {
						// A lost pairing clears the saved session, stops listening and shows the
						// pairing error.
						store.saveSession(null)
						uiState.update{
							it.copy(listening=false,status=VoiceState.Idle,transcript="",error=ErrorMessages.of(PhraseKey.PairLost))
						}
					}
					ChatRateMinute.INSTANCE -> AssistantViewModel.showError(viewModel,ErrorMessages.of(PhraseKey.RateMin))
					ChatRateDay.INSTANCE -> AssistantViewModel.showError(viewModel,ErrorMessages.of(PhraseKey.RateDay))
					is ChatFailure -> AssistantViewModel.showError(viewModel,reply.why)
				}
			}
			2 -> {
				val command=payload as IdeaCommand
				val viewModel=target as AssistantViewModel
				val api=viewModel.api
				val lang=ChatContext.current().language
				val call=viewModel.callName()
				// Every command arm evaluates to the String that is shown and spoken below.
				val reply:String=when(command) {
					is AddRequest -> {
						// Network calls for ideas run on the IO dispatcher and resume here with a
						// typed result.
						val result=withContext(Dispatchers.IO,AddIdeaCall(api,command.site,command.text,null,0) as suspend CoroutineScope.()->app.ideas.AddOutcome)
						IdeaReplies.forAdd(result,lang,call)
					}
					is AskIdea -> {
						if(lang=="ko") {
							call+", \uc5b4\ub5a4 \uc544\uc774\ub514\uc5b4\uc778\uac00\uc694? \u00ab\uc544\uc774\ub514\uc5b4: \ud328\uc158\uc5d0 \uc637\uc7a5 \ucd94\ucc9c \ub123\uc790\u00bb \ucc98\ub7fc \ub9d0\uc500\ud574 \uc8fc\uc138\uc694."
						} else {
							call+", what's the idea? Say it like \u00abidea: add a wardrobe tip to the fashion site\u00bb."
						}
					}
					is ListIdeas -> {
						val result=withContext(Dispatchers.IO,ListIdeasCall(api,command.category,null,0) as suspend CoroutineScope.()->app.ideas.QueryResult)
						val category=command.category
						val ko=lang=="ko"
						when(result) {
							is ListLoaded -> {
								val total=result.total
								// Zero total ideas gets a fixed reply, whether or not a category
								// was asked for.
								if(total==0) {
									call+(if(ko) ", \uc544\uc9c1 \uc801\uc5b4 \ub454 \uc544\uc774\ub514\uc5b4\uac00 \uc5c6\uc5b4\uc694." else ", you haven't saved any ideas yet.")
								} else if(category==null) {
									// With no category, the reply lists up to four categories by
									// descending count. Ties keep map order because the sort is
									// stable. For example, counts {a=5, b=3, c=2, d=1, e=1} give
									// "a 5, b 3, c 2, d 1".
									val summary=result.counts.entries.sortedWith(compareByDescending{ it.value }).take(4)
										.joinToString(", "){ IdeaReplies.categoryLabel(it.key,ko)+" "+it.value }
									if(ko) {
										call+", \uc544\uc774\ub514\uc5b4\ub294 \ubaa8\ub450 "+total+"\uac1c\uc608\uc694. "+summary+"."
									} else {
										call+", you have "+total+" ideas in total: "+summary+"."
									}
								} else {
									// A category missing from the counts map is treated as zero.
									val count=result.counts[category]?:0
									if(count==0) {
										if(ko) {
											call+", "+IdeaReplies.categoryLabel(category,true)+" \uc544\uc774\ub514\uc5b4\ub294 \uc544\uc9c1 \uc5c6\uc5b4\uc694."
										} else {
											call+", no "+IdeaReplies.categoryLabel(category,false)+" ideas yet."
										}
									} else {
										val ordinals=if(ko) listOf("\uccab\uc9f8","\ub458\uc9f8","\uc14b\uc9f8") else listOf("first","second","third")
										// Up to three items of the category are taken in the order
										// the result lists them and paired with the three
										// ordinals. A 60-character text becomes its first 50
										// characters plus an ellipsis.
										val latest=result.items.filter{ it.site==category }.take(3).mapIndexed{ index,item ->
											var text=item.text
											if(text.length>50) {
												text=text.take(50)+"\u2026"
											}
											ordinals[index]+", "+text
										}.joinToString(". ")
										if(ko) {
											call+", "+IdeaReplies.categoryLabel(category,true)+" \uc544\uc774\ub514\uc5b4\ub294 "+count+
												"\uac1c\uc608\uc694. \ucd5c\uadfc \uac83\ubd80\ud130 \ub9d0\uc500\ub4dc\ub9b4\uac8c\uc694. "+latest+"."
										} else {
											call+", you have "+count+" "+IdeaReplies.categoryLabel(category,false)+" ideas. Latest first: "+latest+"."
										}
									}
								}
							}
							is QueryIdle -> IdeaReplies.forAdd(IdleResult.INSTANCE,lang,call)
							is QueryFailure -> {
								call+(if(ko) ", \uc9c0\uae08\uc740 \uc544\uc774\ub514\uc5b4 \ubaa9\ub85d\uc744 \uac00\uc838\uc624\uc9c0 \ubabb\ud588\uc5b4\uc694." else ", I couldn't get the idea list right now.")
							}
						}
					}
					is DeleteLastIdea -> {
						val result=f5.y_2.x<app.ideas.DeleteOutcome>(Dispatchers.IO,DeleteIdeaCall(api,null,1))
						val ko=lang=="ko"
						when(result) {
							is Deleted -> {
								val item=result.deleted
								// A Deleted result with a null item means there was nothing to
								// delete.
								if(item==null) {
									call+(if(ko) ", \uc9c0\uc6b8 \uc544\uc774\ub514\uc5b4\uac00 \uc5c6\uc5b4\uc694." else ", there's no idea to delete.")
								} else {
									var text=item.text
									// Deleted text is cut at 40 characters; a 45-character text
									// becomes 40 characters plus an ellipsis.
									if(text.length>40) {
										text=text.take(40)+"\u2026"
									}
									if(ko) {
										call+", \ub9c8\uc9c0\ub9c9 \uc544\uc774\ub514\uc5b4\ub97c \uc9c0\uc6e0\uc5b4\uc694. "+text
									} else {
										call+", I deleted the last idea: "+text
									}
								}
							}
							is DeleteIdle -> IdeaReplies.forAdd(IdleResult.INSTANCE,lang,call)
							is DeleteFailure -> {
								call+(if(ko) ", \uc9c0\uae08\uc740 \uc9c0\uc6b0\uc9c0 \ubabb\ud588\uc5b4\uc694." else ", I couldn't delete it right now.")
							}
						}
					}
				}
				// The state switches to Speaking with the reply before speech starts, and the
				// transcript is cleared.
				viewModel.uiState.update{
					it.copy(status=VoiceState.Speaking,transcript="",reply=reply)
				}
				viewModel.tts.speak(ChatPrompts.stripMarkdown(reply),ViewModelCallback(viewModel,8))
			}
			else -> {
				val lifecycle=host as Lifecycle
				val minState=owner as Lifecycle.State
				val block=InnerSuspendLambda(target as CoroutineContext,payload as Flow<*>,receiver,null,17)
				// An INITIALIZED minimum state is rejected with IllegalArgumentException.
				require(minState!=Lifecycle.State.INITIALIZED) {
					"repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
				}
				// If the lifecycle is already DESTROYED, the call returns at once without running
				// the block.
				if(lifecycle.currentState!=Lifecycle.State.DESTROYED) {
					coroutineScope(d0_2(lifecycle,minState,block,null))
				}
			}
		}
	}
}
