package com.ralrarix.motorfans.util.media

/** Picks pictures or a video for a post; the mall's evaluation cell only holds one (P7 fills it in). */
class MediaSelectManager
