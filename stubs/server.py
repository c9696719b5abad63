# Stand-in for the wallpaper server, which can't be had here: its own small catalogue as JSON pages.
import base64, json, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl

photos = [dict(id=i, artist=i % 5 + 1, likes=i * 37 % 101, landscape=i % 3 > 0, cover=f'/images/{i}s.png',
               largeCover=f'/images/{i}.png') for i in range(1, 46)]
users = [dict(id=u, username=f'user{u}' if u > 1 else None, type=['artist', 'general'][u % 2], image_head=f'/images/u{u}.png',
              photos=[p for p in photos if p['artist'] == u][:u]) for u in range(1, 6)]
goods = [dict(title=f'Goods {g}', pict_url=f'/images/g{g}.png', zk_final_price=f'{g}.90', click_url=f'/goods/{g}')
         for g in range(1, 26)]
routes = {
    '/photos': lambda q: sorted(photos, key=lambda p: -p['likes' if q.get('order') == 'hot' else 'id']),
    '/showcase': lambda q: [p for p in photos if p['likes'] > 40],
    '/goods': lambda q: goods,
    '/users': lambda q: [u for u in users if u['type'] == q.get('type')],
    '/users/photos': lambda q: [p for p in photos if str(p['artist']) == q.get('id')
                                and p['landscape'] == (q.get('orientation') == 'landscape')]}
image = base64.b64decode('iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNImHAAAAMEAbFEoab8AAAAAElFTkSuQmCC')

class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path, _, query = self.path.partition('?')
        q = dict(parse_qsl(query))
        n = int(q.get('page', 1))
        if path.startswith('/images/'):
            body = image
        elif path in routes:
            body = json.dumps(routes[path](q)[n * 20 - 20:n * 20]).replace('"/', f'"http://{self.headers["Host"]}/').encode()
        else:
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body)

ThreadingHTTPServer(('127.0.0.1', int((sys.argv + [8090])[1])), Handler).serve_forever()
